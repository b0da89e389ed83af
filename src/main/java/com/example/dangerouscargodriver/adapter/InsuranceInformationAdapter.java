/*
 * Displays a vehicle's insurance records as read-only text, one row per InsureDTO. Each field is
 * checked for a missing value before it is shown: null or empty strings become a dash or a
 * placeholder label, and zero timestamps become a dash. Start and end times are read as seconds,
 * converted to milliseconds and formatted as year-month-day through DateUtils.
 */
package com.example.dangerouscargodriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.TruckInfoBean;
import com.example.dangerouscargodriver.utils.DateUtils;

import java.util.List;

public class InsuranceInformationAdapter extends RecyclerView.Adapter<InsuranceInformationAdapter.Myholder> {

    private FragmentActivity mContext;

    private List<TruckInfoBean.InsureDTO> datasBeans;

    public static final int VIEW_TYPE_ITEM = 1;

    public InsuranceInformationAdapter(FragmentActivity context, List<TruckInfoBean.InsureDTO> datas) {
        mContext = context;
        datasBeans = datas;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_insurance_information, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {
        // Stops before reading by position when the list is missing or empty.
        if (datasBeans == null||datasBeans.size()==0)
            return;
        //险种未填写时显示未选择
        if (datasBeans.get(position).getInsureClassName()!=null&&
                !datasBeans.get(position).getInsureClassName().equals("")){
            // The class name fills both the heading and the detail field. When it is missing, the
            // heading gets a placeholder label and the detail field shows a dash.
            myholder.tvInsure.setText(datasBeans.get(position).getInsureClassName());
            myholder.tvInsureClass.setText(datasBeans.get(position).getInsureClassName());
        }else {
            myholder.tvInsure.setText("未选择保险类型");
            myholder.tvInsureClass.setText("-");
        }
        //保险代码未填写时显示-
        if (datasBeans.get(position).getInsureCode()!=null&&
                !datasBeans.get(position).getInsureCode().equals("")){
            // A null code is checked first, so equals is never called on null.
            myholder.tvInsureCode.setText(datasBeans.get(position).getInsureCode());
        }else {
            myholder.tvInsureCode.setText("-");
        }
        //保险公司未填写时显示-
        if (datasBeans.get(position).getInsureCompanyName()!=null&&
                !datasBeans.get(position).getInsureCompanyName().equals("")){
            // Same rule for the company name: only a non-null, non-empty value is shown.
            myholder.tvInsureCompany.setText(datasBeans.get(position).getInsureCompanyName());
        }else {
            myholder.tvInsureCompany.setText("-");
        }
        //有效开始时间未填写时显示-
        if (datasBeans.get(position).getStartTime()!=0){
            // The cast applies before the multiply, so seconds are turned into milliseconds in
            // long arithmetic. For example, 3,000,000 × 1000 = 3,000,000,000, which is beyond the
            // int maximum of 2,147,483,647.
            myholder.tvStartTime.setText(DateUtils.getDateToString((long) datasBeans.get(position).getStartTime()*1000, "yyyy-MM-dd"));
        }else {
            myholder.tvStartTime.setText("-");
        }
        //有效结束时间未填写时显示-
        if (datasBeans.get(position).getEndTime()!=0){
            // Converted and formatted the same way as the start time.
            myholder.tvEndTime.setText(DateUtils.getDateToString((long) datasBeans.get(position).getEndTime()*1000, "yyyy-MM-dd"));
        }else {
            // Sets the dash on this branch too, so a recycled row never shows the previous
            // record's end date.
            myholder.tvEndTime.setText("-");
        }

    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    //点击事件
    public interface Click {
        void onClick(View view, int position);
    }

    /**
     * Holds the six text fields, looked up once for each inflated row.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView tvInsureClass;
        TextView tvInsureCode;
        TextView tvInsureCompany;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvInsure;

        public Myholder(View itemView) {
            super(itemView);
            tvInsureClass=itemView.findViewById(R.id.tvInsureClass);
            tvInsureCode=itemView.findViewById(R.id.tvInsureCode);
            tvInsureCompany=itemView.findViewById(R.id.tvInsureCompany);
            tvStartTime=itemView.findViewById(R.id.tvStartTime);
            tvEndTime=itemView.findViewById(R.id.tvEndTime);
            tvInsure=itemView.findViewById(R.id.tvInsure);
        }
    }

}
