/*
 * Lists preset names with a padded ordinal before each and highlights the single row at the
 * selection index. Names and the selected index come from the constructor or resetDatas, and each
 * of them rebuilds the ordinal array to match the length of names. Only resetDatas redraws. Rows
 * are inflated once with a fixed screen-relative size and reused through a ViewHolder kept in the
 * view tag.
 */
package com.obdemex.yingshenwen.dm248.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.utils.Const;

public class ListPresetAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Index of the highlighted row, compared with position on every bind.
     */
    public int selection;
    public String[] names;
    /**
     * 1-based ordinal labels, kept the same length as names.
     */
    public String[] numbers;

    public ListPresetAdapter(Activity context,String[] num,int sel) {
        mContext = context;
        selection = sel;
        names=num;

        // For index i the label is i+1, with "00" before it when i<9 and "0" otherwise. Index 0
        // gives "001.", 9 gives "010.", and 99 gives "0100.".
        numbers=new String[names.length];
        for(int i=0;i<numbers.length;++i){
            if(i<9)numbers[i]="00"+(i+1)+".";
            else numbers[i]="0"+(i+1)+".";
        }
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
        // A row is inflated and sized only when no view is recycled, and its holder is kept in the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.preset_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.ll=(LinearLayout)convertView.findViewById(R.id.ll_preset_item);
            setDisplay(viewHolder.ll);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_num.setText(numbers[position]);
        viewHolder.tv_name.setText(names[position]);
        // The selected row is gray and the others are translucent. The color is set on every bind
        // because views are recycled.
        viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(selection==position?R.color.gray:R.color.translucent_background));
        return convertView;
    }

    public void setDisplay(LinearLayout ll) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is 6% and width 80% of the screen, so 1080x1920 gives 115 by 864.
        lp.height = (int)(Const.ScreenH*0.06);
        lp.width = (int)(Const.ScreenW*0.8);
        ll.setLayoutParams(lp);
    }


    class ViewHolder{


        LinearLayout ll;
        TextView tv_num ;
        TextView tv_name ;
    }

    /**
     * Swaps in the new names and selection and rebuilds the ordinals for the new length. It then
     * calls notifyDataSetChanged so the list rereads the count and rows.
     */
    public void resetDatas(String[] url_name_info, int selection) {
        this.selection=selection;
        this.names=url_name_info;
        numbers=new String[names.length];
        for(int i=0;i<numbers.length;++i){
            if(i<9)numbers[i]="00"+(i+1)+".";
            else numbers[i]="0"+(i+1)+".";
        }
        notifyDataSetChanged();
    }
}
