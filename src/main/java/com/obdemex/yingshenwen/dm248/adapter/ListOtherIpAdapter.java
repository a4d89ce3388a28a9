/*
 * Shows devices known to the SnakeIpManager singleton, one row per address in its list, reading
 * the list live on each call. For each row, the address at that position is the key used to fetch
 * the device name, ID and MAC address from the same manager. Each value is shown under a label in
 * English or Chinese depending on curLanguage. A public selection array marks highlighted rows and
 * freshDef clears it. setLanguageType changes the labels used by later binds.
 */
package com.obdemex.yingshenwen.dm248.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.domain.SnakeIpManager;
import com.obdemex.yingshenwen.dm248.utils.Const;

public class ListOtherIpAdapter extends BaseAdapter {
    /**
     * Language codes for curLanguage; only EN gives English labels, and any other value gives the
     * Chinese ones.
     */
    public static final int CN = 0;
    public static final int EN = 1;

    private Context mContext;
    public boolean[] selection;
    public int curLanguage = EN;

    public ListOtherIpAdapter(Context context) {
        mContext = context;
        selection = new boolean[31];
    }


    @Override
    public int getCount() {
        // Equal to the list size, and 0 when the list is empty.
        return SnakeIpManager.getInstance().getIpAddress().size()>0?SnakeIpManager.getInstance().getIpAddress().size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the address, so callers fetch the address from the
        // manager themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.snake_ip_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_ip_value = (TextView) convertView.findViewById(R.id.tv_ip_value);
            viewHolder.tv_dev_id= (TextView) convertView.findViewById(R.id.tv_dev_id);
            viewHolder.tv_name_value=(TextView) convertView.findViewById(R.id.tv_name_value);
            viewHolder.tv_mac=(TextView) convertView.findViewById(R.id.tv_mac_value);
            viewHolder.rl=(RelativeLayout)convertView.findViewById(R.id.ip_rl);
            setDisplay(viewHolder.rl);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The background is reset on every bind because views are recycled. Unselected rows use
        // translucent_background.
        if(selection[position]){
            viewHolder.rl.setBackgroundColor(mContext.getResources().getColor(R.color.common_text_444444));
        }else{
            viewHolder.rl.setBackgroundColor(mContext.getResources().getColor(R.color.translucent_background));
        }

        // Labels are chosen on each bind, so a setLanguageType call shows once the list is
        // redrawn.
        String dis_name = (curLanguage == EN ? "Device : " : "设备名字 : ");
        String dis_id = (curLanguage == EN ? "ID : " : "编号 : ");
        String dis_address = (curLanguage == EN ? "Address : " : "网络地址 : ");
        String dis_mac = (curLanguage == EN ? "Mac : " : "网卡 : ");

        // Each of the four lines re-reads the address at this position and uses it as the manager
        // key for its field.
        viewHolder.tv_name_value.setText(dis_name+ SnakeIpManager.getInstance().getDevice(SnakeIpManager.getInstance().getIpAddress().get(position)));
        viewHolder.tv_dev_id.setText(dis_id+SnakeIpManager.getInstance().getID(SnakeIpManager.getInstance().getIpAddress().get(position)));
        viewHolder.tv_ip_value.setText(dis_address+SnakeIpManager.getInstance().getIpAddress().get(position));
        viewHolder.tv_mac.setText(dis_mac+SnakeIpManager.getInstance().getMacAddress(SnakeIpManager.getInstance().getIpAddress().get(position)));

        return convertView;
    }

    public void setDisplay(RelativeLayout rl) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A taller row for four text lines: width is 30% and height 14% of the screen, so
        // 1080x1920 gives 324 by (int)268.8 = 268.
        lp.width = (int)(Const.ScreenW*0.3);
        lp.height = (int)(Const.ScreenH*0.14);
        rl.setLayoutParams(lp);
    }

    class ViewHolder{


        RelativeLayout rl;
        TextView tv_ip_value ;
        TextView tv_dev_id ;
        TextView tv_name_value ;
        TextView tv_mac ;
    }
    /**
     * Clears all flags and redraws; does nothing when selection is null.
     */
    public void freshDef() {
        if (selection != null) {
            for (int i = 0; i < selection.length; ++i) {
                selection[i] = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Takes CN or EN. It does not redraw, so notifyDataSetChanged is needed for the change to
     * show.
     */
    public void setLanguageType(int langua) {
        curLanguage = langua;
    }
}
