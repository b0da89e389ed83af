package com.example.dangerouscargodriver.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.text.TextViewMax;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The layouts and values that the app's bindings, adapters and views read. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutResourcesTest {

  private Context context() {
    return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  }

  /**
   * Every view binding inflates its layout and finds each view it binds, of the class it casts to, and the layout
   * measures on a screen (a DrawerLayout has to be measured exactly).
   */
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
          ViewBinding binding = (ViewBinding) Class.forName(name)
              .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, new FrameLayout(context), false);
          binding.getRoot().measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        } catch (InvocationTargetException e) {
          failures.append(name).append(": ").append(e.getCause()).append('\n');
        } catch (RuntimeException e) {
          failures.append(name).append(": ").append(e).append('\n');
        }
      }
    }
    assertTrue(count >= 544);
    assertEquals("", failures.toString());
  }

  /**
   * Every id the code names (R.id.x) is a view's id in a layout, the app's or a library's; and no id of the app's
   * layouts that the code never names is spelled like one it does (item_role where the code looks up itemRole).
   */
  @Test
  public void layoutsHoldTheIdsTheCodeNames() throws IOException {
    Set<String> named = new TreeSet<>(), held = new TreeSet<>(), own = new TreeSet<>();
    for (String root : new String[] {"src/main/java", "stubs"}) {
      for (Path f : files(root, "(?!R(\\.\\d)?\\.java$)[^/]*\\.(kt|java)")) {
        ids(f, "\\bR\\.id\\.(\\w+)", named);
      }
    }
    for (Path f : files("src/main/res", "layout[^/]*/[^/]*\\.xml")) {
      ids(f, "@\\+id/(\\w+)", own);
    }
    for (Path f : files("target/aars", "res/layout[^/]*/[^/]*\\.xml")) {
      ids(f, "@\\+id/(\\w+)", held);
    }
    held.addAll(own);
    StringBuilder failures = new StringBuilder();
    for (String id : named) {
      if (!held.contains(id)) {
        failures.append("no layout holds ").append(id).append('\n');
      }
    }
    Map<String, String> spelled = new HashMap<>();
    for (String name : named) {
      spelled.put(name.replace("_", "").toLowerCase(), name);
    }
    for (String id : own) {
      String name = spelled.get(id.replace("_", "").toLowerCase());
      if (name != null && !named.contains(id)) {
        failures.append("a layout holds ").append(id).append(" where the code names ").append(name).append('\n');
      }
    }
    assertEquals("", failures.toString());
  }

  private static List<Path> files(String root, String pattern) throws IOException {
    try (Stream<Path> walk = Files.walk(Paths.get(root))) {
      return walk.filter(p -> Paths.get(root).relativize(p).toString().replace('\\', '/').matches("(.*/)?" + pattern))
          .collect(Collectors.toList());
    }
  }

  private static void ids(Path file, String regex, Set<String> into) throws IOException {
    Matcher m = Pattern.compile(regex).matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    while (m.find()) {
      into.add(m.group(1));
    }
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
