package com.example.dangerouscargodriver.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.app.AppCompatActivity;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.text.TextViewMax;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The layouts and values that the first commit's bindings, adapters and views read. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutResourcesTest {

  private Context context() {
    return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  }

  /** Every view binding inflates its layout and finds each view it binds, of the class it casts to. */
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // Inflated in an activity, as the app does: a <fragment> tag needs an activity's inflater (the app's
    // fragments attach to an AppCompatActivity).
    ActivityController<AppCompatActivity> activity = Robolectric.buildActivity(AppCompatActivity.class);
    activity.get().setTheme(R.style.AppTheme);
    Context context = activity.setup().get();
    LayoutInflater inflater = LayoutInflater.from(context);
    StringBuilder failures = new StringBuilder();
    int count = 0;
    for (String pkg : new String[] {"com/example/dangerouscargodriver/databinding",
        "com/ralvefen/dlctreeselector/databinding"}) {
      URL dir = ClassLoader.getSystemClassLoader().getResource(pkg);
      for (File f : new File(dir.toURI()).listFiles()) {
        if (!f.getName().endsWith("Binding.class")) {
          continue;
        }
        String name = pkg.replace('/', '.') + "." + f.getName().replace(".class", "");
        count++;
        try {
          Class.forName(name)
              .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, new FrameLayout(context), false);
        } catch (InvocationTargetException e) {
          failures.append(name).append(": ").append(e.getCause()).append('\n');
        }
      }
    }
    assertTrue(count >= 544);
    assertEquals("", failures.toString());
  }

  /** HomeItemAdapter builds its row holder from item_home by findViewById and casts. */
  @Test
  public void homeItemRowHoldsTheViewsItsHolderCasts() {
    HomeItemAdapter adapter = new HomeItemAdapter(null, null, null, null);
    HomeItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context()), 0);
    assertNotNull(holder.homeItem);
    assertNotNull(holder.ivHome);
    assertNotNull(holder.tvHome);
  }

  /** TextViewMax reads its styleable by index: 0 is the maximum length, 1 the text put after it. */
  @Test
  public void textViewMaxCutsAtItsMaximum() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.tvmMax, "5")
        .addAttribute(R.attr.tvmReplace, "~")
        .build();
    TextViewMax view = new TextViewMax(context(), attrs);
    view.setText("abcdefgh");
    assertEquals("abcde~", view.getText().toString());
  }
}
