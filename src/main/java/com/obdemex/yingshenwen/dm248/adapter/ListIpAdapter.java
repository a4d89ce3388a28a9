/*
 * Shows the addresses held by the IpManager singleton as selectable rows. The list is read live on
 * every count, item and bind call, so the rows follow whatever the manager holds when the list is
 * redrawn. Each row shows the address followed by any device name the manager maps to it. Its
 * background shows whether the matching flag in the public selection array is set. Callers set
 * flags directly and call freshDef to clear them all.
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
import com.obdemex.yingshenwen.dm248.domain.IpManager;
import com.obdemex.yingshenwen.dm248.utils.Const;

public class ListIpAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * One highlight flag per row position, 31 in all; getView reads selection[position], so row
     * positions are expected to stay below that count.
     */
    public boolean[] selection;


    public ListIpAdapter(Context context) {
        mContext = context;
        selection = new boolean[31];
    }

    @Override
    public int getCount() {
        // Yields the manager's list size, or 0 when the list is empty.
        return IpManager.getInstance().getIpAddress().size()>0?IpManager.getInstance().getIpAddress().size():0;
    }

    @Override
    public Object getItem(int position) {
        return IpManager.getInstance().getIpAddress().get(position);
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

        // Selected rows get the common_text_444444 color and the others grey. The color is set on
        // every bind because a recycled view keeps the color of the row it last showed.
        if(selection[position]){
            viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.common_text_444444));
        }else{
            viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
        }

        String ip_name=IpManager.getInstance().getIpAddress().get(position);
        // The name is looked up by address. A null result becomes "", so the row shows just the
        // address instead of the text "null".
        String device_name= IpManager.getInstance().getName(ip_name);
        if(device_name==null) device_name="";

        // The text is two spaces, the address, then the name with no separator between them.
        viewHolder.tv_ip_value.setText("  "+IpManager.getInstance().getIpAddress().get(position)+device_name);

        return convertView;
    }

    public void setDisplay(LinearLayout ll) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Row size as screen fractions: on a 1080x1920 screen the width is (int)324.0 = 324 and
        // the height is (int)76.8 = 76.
        lp.width = (int)(Const.ScreenW*0.3);
        lp.height = (int)(Const.ScreenH*0.04);
        ll.setLayoutParams(lp);
    }

    class ViewHolder{


        LinearLayout ll;
        TextView tv_ip_value ;
    }
    /**
     * Clears every flag and redraws so no row stays highlighted; does nothing if selection is
     * null.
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
