/*
 * Lists the entries of a public names array as selectable rows, each with a background that
 * reflects a per-position flag in the public selection array. The constructor fills names with a
 * single entry, so the list shows one row until a caller replaces the array. The row count and
 * text follow whatever names holds at bind time. freshDef clears every flag and redraws.
 */
package com.obdemex.yingshenwen.dm248.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.utils.Const;

public class ListIpOtherAdapter extends BaseAdapter {

    private Context mContext;
    public boolean[] selection;

    /**
     * Row labels. getCount and getView read this array on each call, so a replacement array shows
     * after notifyDataSetChanged.
     */
    public String[] names;

    public ListIpOtherAdapter(Context context) {
        mContext = context;
        // 31 highlight flags, indexed by row position.
        selection = new boolean[31];
        names=new String[1];
        names[0]="192.168.1.102 --> DIO-24";
    }


    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ip_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_ip_value = (TextView) convertView.findViewById(R.id.tv_ip_value);
            viewHolder.ll=(LinearLayout)convertView.findViewById(R.id.ip_ll);
            setDisplay(viewHolder.ll);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The background is set on every bind because recycled views keep the previous row's
        // color. Selected rows use common_text_444444 and the others grey.
        if(selection[position]){
            viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.common_text_444444));
        }else{
            viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
        }

        // A single leading space pads the label.
        viewHolder.tv_ip_value.setText(" "+names[position]);

        return convertView;
    }

    public void setDisplay(LinearLayout ll) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 30% and height 4% of the screen, so a 1080x1920 screen gives 324 by 76.
        lp.width = (int)(Const.ScreenW*0.3);
        lp.height = (int)(Const.ScreenH*0.04);
        ll.setLayoutParams(lp);
    }

    class ViewHolder{


        LinearLayout ll;
        TextView tv_ip_value ;
    }
    /**
     * Resets all flags to false and redraws; skipped when selection is null.
     */
    public void freshDef() {
        if (selection != null) {
            for (int i = 0; i < selection.length; ++i) {
                selection[i] = false;
            }
            notifyDataSetChanged();
        }
    }
}
