/*
 * Builds three swipeable pages of eight fader bars each and keeps the 24 bars' gain readouts
 * current. init creates the pages, collects the bars into chsList, then labels them. That order
 * matters because each step reads what the one before it built. After that, gain changes arrive as
 * ChGainEvent on the main thread. Only events whose style matches OTHER_BAR_TYPE are routed to the
 * bar at the event's index.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.OtherFaderConstraint;
import com.obdemex.yingshenwen.dm248.event.ChGainEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherFaderFragment extends BaseFragment {
    @BindView(R.id.other_viewPager)
    ViewPager viewPager;
    /**
     * Holds the three page views for the whole fragment life, so the adapter re-adds the same
     * views and the bars keep their state across swipes.
     */
    private ArrayList<View> pageList;
    /**
     * Bars in page order, so index = page × 8 + (bar number − 1); the third bar on the second page
     * is index 10.
     */
    public ArrayList<OtherFaderConstraint> chsList;
    public View view1, view2, view3;
    /**
     * Type tag given to every bar through setIndex and matched against ChGainEvent.style, so that
     * only events for these bars are handled here.
     */
    public static final int OTHER_BAR_TYPE = 8;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.other_fade_main, container, false);
        ButterKnife.bind(this, mainView);
        // init needs the bound viewPager, so it runs after ButterKnife.bind.
        init();
        return mainView;
    }

    public void init() {
        // initFindID reads view1 to view3, which only exist after initPager, and freshBars needs
        // the filled chsList.
        initPager();
        initFindID();
        freshBars();
    }

    public void initPager() {
        pageList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // All three pages use the same layout, so the bar IDs repeat and each bar has to be looked
        // up through its own page view. Without a parent, the layout root's layout params are not
        // applied when inflating.
        view1 = inflater.inflate(R.layout.other_fader1, null);
        view2 = inflater.inflate(R.layout.other_fader1, null);
        view3 = inflater.inflate(R.layout.other_fader1, null);
        pageList.add(view1);
        pageList.add(view2);
        pageList.add(view3);
        // The adapter hands out the stored views themselves as page objects rather than building
        // new ones.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageList.size();
            }

            // Detaches the stored view without discarding it, so instantiateItem can attach the
            // same view again later.
            @Override
            public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
                ((ViewPager) container).removeView(pageList.get(position));
            }

            // Returns the view itself as the page key, which isViewFromObject compares by
            // identity.
            @NonNull
            @Override
            public Object instantiateItem(@NonNull View container, int position) {
                ((ViewPager) container).addView(pageList.get(position));
                return pageList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With only three pages, a limit of 3 keeps every page attached, so bars on off-screen
        // pages still exist when a gain event reaches them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int s) {
                state = s;
            }
        });
    }

    public void initFindID() {
        // Filled in page order, giving the index layout described on chsList.
        chsList = new ArrayList<>();
        //第一个viewpager
        chsList.add(this.view1.findViewById(R.id.other_bar1));
        chsList.add(this.view1.findViewById(R.id.other_bar2));
        chsList.add(this.view1.findViewById(R.id.other_bar3));
        chsList.add(this.view1.findViewById(R.id.other_bar4));
        chsList.add(this.view1.findViewById(R.id.other_bar5));
        chsList.add(this.view1.findViewById(R.id.other_bar6));
        chsList.add(this.view1.findViewById(R.id.other_bar7));
        chsList.add(this.view1.findViewById(R.id.other_bar8));
        //第二个viewpager
        chsList.add(this.view2.findViewById(R.id.other_bar1));
        chsList.add(this.view2.findViewById(R.id.other_bar2));
        chsList.add(this.view2.findViewById(R.id.other_bar3));
        chsList.add(this.view2.findViewById(R.id.other_bar4));
        chsList.add(this.view2.findViewById(R.id.other_bar5));
        chsList.add(this.view2.findViewById(R.id.other_bar6));
        chsList.add(this.view2.findViewById(R.id.other_bar7));
        chsList.add(this.view2.findViewById(R.id.other_bar8));
        //第三个viewpager
        chsList.add(this.view3.findViewById(R.id.other_bar1));
        chsList.add(this.view3.findViewById(R.id.other_bar2));
        chsList.add(this.view3.findViewById(R.id.other_bar3));
        chsList.add(this.view3.findViewById(R.id.other_bar4));
        chsList.add(this.view3.findViewById(R.id.other_bar5));
        chsList.add(this.view3.findViewById(R.id.other_bar6));
        chsList.add(this.view3.findViewById(R.id.other_bar7));
        chsList.add(this.view3.findViewById(R.id.other_bar8));
    }

    public void freshBars() {
        // chsList is only null if freshBars runs before initFindID.
        if (this.chsList != null)
            for (int i = 0; i < this.chsList.size(); i++) {
                this.chsList.get(i).setChNum(i);
                // LONG_MIX_TX is read at indices 0 to 23, so it needs at least 24 entries.
                this.chsList.get(i).setDefTv(Const.LONG_MIX_TX[i]);
                // Gives each bar its list index and the OTHER_BAR_TYPE tag, which sets the index a
                // ChGainEvent for this bar carries.
                this.chsList.get(i).setIndex(i, OTHER_BAR_TYPE);
                this.chsList.get(i).setBotTv(Const.LONG_MIX_TX[i]);
                this.chsList.get(i).setNoZero(true);
                // Calls setInVisualBlock(true, j) for block indices 0 to 3 on every bar.
                for (int j = 0; j < 4; j++)
                    this.chsList.get(i).setInVisualBlock(true, j);
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChbarGainEvent(ChGainEvent event) {
        // The event's ID field carries the gain value and index selects the bar; events of other
        // styles belong to other fragments and are ignored.
        int type = event.style;
        int index = event.index;
        int gain = event.ID;
        if (type == OTHER_BAR_TYPE) freshGain(index, gain);
    }

    /**
     * Updates the text, the bar level and then redraws. For example, an event with style 8, index
     * 10 and ID 120 updates the third bar of the second page with gain 120. position must be 0 to
     * 23, or get throws.
     */
    public void freshGain(int position, int gain) {
        this.chsList.get(position).setGainTv(getGainText(gain));
        this.chsList.get(position).freshChbar(gain);
        this.chsList.get(position).invalidateBar();
    }
}
