/*
 * Supplies the rows of a list whose labels come from one of two string tables in Const. On each
 * getItem and getView call it picks the Chinese or the English table by the shared Global language
 * code. The row count follows Const.CH_TOP_TX. Each row is inflated once with a fixed height and
 * then recycled through a ViewHolder stored in its tag.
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
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.utils.Const;

public class ListCopyAdapter extends BaseAdapter {

    private Context mContext;
    public boolean[] selection;
    public Global gb;

    /**
     * Language codes compared against gb.languageCode; 1 selects the ZH_ tables, and any other
     * value, including 0, selects the EN_ tables.
     */
    public int ZH = 1;
    public int EN = 0;


    public ListCopyAdapter(Context context) {
        mContext = context;
        selection = new boolean[3];
        gb = Global.getInstance();
    }

    @Override
    public int getCount() {
        return Const.CH_TOP_TX.length;
    }

    @Override
    public Object getItem(int position) {
        return gb.languageCode==ZH?Const.ZH_CH_TOP_TX[position]: Const.EN_CH_TOP_TX[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when no view is recycled. Its holder and height are set once here
        // and stay with the view, so recycled rows skip findViewById and setDisplay.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.copy_ch_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tvCopyCh= (TextView) convertView.findViewById(R.id.tv_copy_ch_value);
            viewHolder.ll=(LinearLayout)convertView.findViewById(R.id.copy_ll);
            setDisplay(viewHolder.ll);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The language code is read on every bind, so a change to gb.languageCode shows once the
        // list is redrawn.
        viewHolder.tvCopyCh.setText(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[position]: Const.EN_CH_TOP_TX[position]);


        return convertView;
    }

    public void setDisplay(LinearLayout ll) {
        // Inflating with a null parent drops the layout's own root size, so the height is set here
        // as 6% of Const.ScreenH (1920 gives (int)115.2 = 115), and the width wraps its content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = (int)(Const.ScreenH*0.06);
        ll.setLayoutParams(lp);
    }

    class ViewHolder{


        LinearLayout ll;
        TextView tvCopyCh ;
    }
}
