/*
 * Lists preset names with a three-digit ordinal before each, highlighting the single row whose
 * index equals selection. The constructor and resetDatas both take the names array and the
 * selected index. Both rebuild the ordinal labels so they stay the same length as names, and
 * resetDatas also redraws. Names equal to the English empty marker are shown as the Chinese marker
 * when curLanguage is CN, so the data keeps a single marker value in either language.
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

public class ListOtherPresetAdapter extends BaseAdapter {
    public static final int CN = 0;
    public static final int EN = 1;

    /**
     * Placeholder texts. Data arrays are expected to hold EMP_EN, and EMP_ZH is substituted only
     * for display.
     */
    public static final String EMP_ZH = "---未设置---";
    public static final String EMP_EN = "---EMPTY---";


    private Context mContext;
    /**
     * Index of the highlighted row; a value outside 0..count-1 highlights no row.
     */
    public int selection;
    public String[] names;
    public String[] numbers;
    public int curLanguage = EN;

    public ListOtherPresetAdapter(Activity context, String[] num, int sel) {
        mContext = context;
        selection = sel;
        names=num;

        // Ordinal labels are 1-based and padded. Index 0 gives "001.", 8 gives "009.", 9 gives
        // "010.", 98 gives "099.", and 99 gives "0100." because only one zero is added past index
        // 8.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.snake_preset_item, null);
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
        String nodeName=names[position];
        // equals is called on the entry, so entries must not be null; only an exact EMP_EN match
        // is translated.
        if(names[position].equals(EMP_EN)) nodeName = (curLanguage == CN?EMP_ZH:EMP_EN) ;
        viewHolder.tv_num.setText(numbers[position]);
        viewHolder.tv_name.setText(nodeName);
        // The background is set on every bind so a recycled row loses any old highlight.
        viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(selection==position?R.color.gray:R.color.translucent_background));
        return convertView;
    }

    public void setDisplay(LinearLayout ll) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is 6% and width 80% of the screen, so 1080x1920 gives 864 by 115.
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
     * Replaces the names array and selection, rebuilds the ordinals for the new length, then
     * redraws. The array is kept by reference, so later changes to it show on the next redraw.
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
    /**
     * Takes CN or EN. There is no redraw here.
     */
    public void setLanguageType(int langua) {
        curLanguage = langua;
    }
}
