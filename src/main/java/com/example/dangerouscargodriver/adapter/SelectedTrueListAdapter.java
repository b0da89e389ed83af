/*
 * Shows the selected cities as a list of names, each with an image, and reports taps on either the
 * name or the image through one callback with the row position. There is a single view type and no
 * placeholder, so an empty list shows no rows.
 */
package com.example.dangerouscargodriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.bean.CityBean;
import com.example.dangerouscargodriver.R;

import java.util.List;

/*
已选列表适配器
*/
public class SelectedTrueListAdapter extends RecyclerView.Adapter<SelectedTrueListAdapter.Myholder> {
    private Context mContext;
    /**
     * Held by reference, so the caller's later changes to this list appear only after it notifies
     * the adapter.
     */
    private List<CityBean> datasBeans;
    private Click mClick;

    public static final int VIEW_TYPE_ITEM = 1;


    public SelectedTrueListAdapter(Context context, List<CityBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {



        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_selected, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder myholder, final int position) {
        if (datasBeans == null || datasBeans.size() == 0) {
            return;
        }


        myholder.defaultMultiItemNameTv.setText(datasBeans.get(position).getName());
        // The name and the image both send the same position; a caller that must tell them apart
        // has to compare the view passed in, for example by its id.
        myholder.defaultMultiItemNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });

        myholder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {


        return datasBeans.size();
    }

    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_ITEM;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView defaultMultiItemNameTv;


        public Myholder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            defaultMultiItemNameTv = itemView.findViewById(R.id.defaultMultiItemNameTv);
        }
    }

    /**
     * Called with the tapped view, either the name text or the image, and the row's position in
     * the city list.
     */
    public interface Click {
        void onClick(View v, int position);
    }
}
