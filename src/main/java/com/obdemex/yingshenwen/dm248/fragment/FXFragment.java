/*
 * Drives the effects page of an Android mixer-style UI. Twelve effect-type buttons choose which of
 * six knob groups (3, 5, 6, 7, 10 or 12 FXArcConstraint knobs) is shown, and the voice bar edits
 * the selected knob. All selection and value state lives in fxes[Const.FXPOS]: fxTitlePos is the
 * chosen effect, fxItemsPos is the chosen knob per effect, and fxValues, fxUiValues and fxAngles
 * hold per-knob values. When Const.CONN is true, clicks only store state and send a command
 * through tcpConn, and the screen is redrawn later by the RecChangePageEvent and RecFXEvent
 * handlers. Otherwise the same redraw runs at once.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.FXArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.LoadSuccessScenEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecFXEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarIDWithAngle;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FXFragment extends BaseFragment {
    /**
     * Shows the preset name for the current effect slot; written only by freshFxPre.
     */
    @BindView(R.id.tvFxPre)
    TextView tvFxPre;

    @BindView(R.id.tv_effect_title)
    TextView tvEffectTitle;
    @BindView(R.id.tv_param_title)
    TextView tvParamTitle;

    @BindView(R.id.fx_btn_load)
    Button btnLoad;
    @BindView(R.id.fx_btn_save)
    Button btnSave;
    @BindView(R.id.fx_btn_copy)
    Button btnCopy;

    @BindView(R.id.fx_voice_bar)
    VoicebarConstraint voiceCs;

    /**
     * Order matters: getVisualID returns an index into this list, where 0 is the 3-knob group, 1
     * the 5-knob, 2 the 6-knob, 3 the 7-knob, 4 the 10-knob and 5 the 12-knob group.
     */
    @BindViews({R.id.cs_fx_mid3, R.id.cs_fx_mid5, R.id.cs_fx_mid6, R.id.cs_fx_mid7,
            R.id.cs_fx_mid10, R.id.cs_fx_mid12})
    List<ConstraintLayout> csFXes;

    /**
     * Position in this list is the effect index passed to setSelectBg, and onBtnClick parses each
     * button's tag as that same index.
     */
    @BindViews({R.id.btn_hall, R.id.btn_room, R.id.btn_plate, R.id.btn_delay, R.id.btn_stdelay, R.id.btn_tremolo,
            R.id.btn_flanger, R.id.btn_chorus, R.id.btn_delayrev, R.id.btn_stdelayrev, R.id.btn_flangerrev, R.id.btn_chorusrev})
    List<Button> listBtns;
    /**
     * In each knob list, list position is the sub-item index used by changeClick, setFXItemName
     * and the bottom-text methods, and each knob's tag is parsed as that index by its click
     * handler.
     */
    @BindViews({R.id.fx3_1, R.id.fx3_2, R.id.fx3_3})
    List<FXArcConstraint> listFxCs3;
    @BindViews({R.id.fx5_1, R.id.fx5_2, R.id.fx5_3, R.id.fx5_4, R.id.fx5_5})
    List<FXArcConstraint> listFxCs5;
    @BindViews({R.id.fx6_1, R.id.fx6_2, R.id.fx6_3, R.id.fx6_4, R.id.fx6_5, R.id.fx6_6})
    List<FXArcConstraint> listFxCs6;
    @BindViews({R.id.fx7_1, R.id.fx7_2, R.id.fx7_3, R.id.fx7_4, R.id.fx7_5, R.id.fx7_6, R.id.fx7_7})
    List<FXArcConstraint> listFxCs7;
    @BindViews({R.id.fx10_1, R.id.fx10_2, R.id.fx10_3, R.id.fx10_4, R.id.fx10_5,
            R.id.fx10_6, R.id.fx10_7, R.id.fx10_8, R.id.fx10_9, R.id.fx10_10})
    List<FXArcConstraint> listFxCs10;
    @BindViews({R.id.fx12_1, R.id.fx12_2, R.id.fx12_3, R.id.fx12_4, R.id.fx12_5,
            R.id.fx12_6, R.id.fx12_7, R.id.fx12_8, R.id.fx12_9, R.id.fx12_10,
            R.id.fx12_11, R.id.fx12_12})
    List<FXArcConstraint> listFxCs12;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fx_main, container, false);

        // Binding must happen before any handler or init touches the bound fields, because they
        // stay null until then.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the page is rebuilt from fxes each time the fragment becomes
        // visible again.
        init();
    }

    public void init() {
        int curFXPos = Const.FXPOS;
        // fxTitlePos is the selected effect type. It picks the knob group, the name array and the
        // row of fxValues and fxAngles used below.
        int curFXItemSel = fxes[curFXPos].fxTitlePos;

        voiceCs.setPage(Const.FX_PAGE);
        setFXItemName(getVisualList(curFXItemSel), getVisualTitle(curFXItemSel));

        // Passes the effect index as the row, so every knob in the group gets its text and angle
        // from fxValues[effect] and fxAngles[effect].
        changeOneFxBotTv(getVisualList(curFXItemSel), fxes[curFXPos].fxValues, curFXItemSel);
        freshFxPre(curFXPos);

    }

    @OnClick({R.id.btn_hall, R.id.btn_room, R.id.btn_plate, R.id.btn_delay,
            R.id.btn_stdelay, R.id.btn_tremolo, R.id.btn_flanger, R.id.btn_chorus,
            R.id.btn_delayrev, R.id.btn_stdelayrev, R.id.btn_flangerrev, R.id.btn_chorusrev})
    public void onBtnClick(View view){

        // The tag must be a numeric string; any other tag makes parseInt throw
        // NumberFormatException.
        int curFXItemSel = Integer.parseInt((String) view.getTag());
        // The selection is stored before branching, so the offline redraw and the later online
        // redraw both read the new effect.
        fxes[Const.FXPOS].fxTitlePos = curFXItemSel;
        if (Const.CONN) {

            int curFXPos =Const.FXPOS;
            int subItemPos = fxes[curFXPos].fxItemsPos[curFXItemSel];
            // Effect 5 uses the 3-knob group, whose sub-items go out shifted by two, as onFx3Click
            // also does. For example, a stored sub-item 1 is sent as 3.
            if(curFXItemSel==5)subItemPos+=2;
            // The effect is sent 1-based: effect 0 goes out as 1.
            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.FXPOS, curFXItemSel + 1, subItemPos));

        } else {
            // Offline, the redraw runs here. Online, it waits for onRecChangePageEvent.
            changeStatus(curFXItemSel);
        }
    }

    @OnClick({R.id.fx_btn_copy,  R.id.fx_btn_load, R.id.fx_btn_save})
    public void onOtherClick(View view){
        // Copy posts its own event. Load and save both just ask for the preset page.
        if (view.getId() == R.id.fx_btn_copy) {
            EventBus.getDefault().post(new CopyShortCutEvent());
        }
        else if (view.getId() == R.id.fx_btn_load || view.getId() == R.id.fx_btn_save) {
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
        }
    }

    /**
     * The order is: highlight the effect button, show its knob group, label the knobs, fill their
     * values and angles, then mark the stored sub-item and reset the voice bar for it.
     */
    public void changeStatus(int curFXItemSel) {
        setSelectBg(listBtns, curFXItemSel);
        setFxVisual(getVisualID(curFXItemSel));
        setFXItemName(getVisualList(curFXItemSel), getVisualTitle(curFXItemSel));
        changeOneFxBotTv(getVisualList(curFXItemSel), fxes[Const.FXPOS].fxValues, curFXItemSel);
        changeItemStatus(getVisualList(curFXItemSel), curFXItemSel, fxes[Const.FXPOS].fxItemsPos[curFXItemSel]);
    }


    @OnClick({R.id.fx3_1, R.id.fx3_2, R.id.fx3_3})
    public void onFx3Click(View view){
        int subIndex = Integer.parseInt((String) view.getTag());
        // Remembers the chosen knob for the current effect, so that returning to this effect later
        // restores it.
        fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] = subIndex;

        if (Const.CONN) {

            // Sends subIndex + 2, the same shift onBtnClick applies for effect 5.
            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.FXPOS, fxes[Const.FXPOS].fxTitlePos + 1, subIndex + 2));
        } else {

            changeItemStatus(listFxCs3, fxes[Const.FXPOS].fxTitlePos, subIndex);
        }
    }

    @OnClick({R.id.fx5_1, R.id.fx5_2, R.id.fx5_3, R.id.fx5_4, R.id.fx5_5})
    public void onFx5Click(View view){
        int curFXPos = Const.FXPOS;
        int subIndex = Integer.parseInt((String) view.getTag());
        fxes[curFXPos].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] = subIndex;

        if (Const.CONN) {

            // No shift for this group: the 0-based subIndex is sent as is.
            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, curFXPos, fxes[Const.FXPOS].fxTitlePos + 1, subIndex));
        } else {

            changeItemStatus(listFxCs5, fxes[Const.FXPOS].fxTitlePos, subIndex);
        }

    }

    @OnClick({R.id.fx6_1, R.id.fx6_2, R.id.fx6_3, R.id.fx6_4, R.id.fx6_5, R.id.fx6_6})
    public void onFx6Click(View view){
        int subIndex = Integer.parseInt((String) view.getTag());
        fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] = subIndex;

        if (Const.CONN) {

            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.FXPOS, fxes[Const.FXPOS].fxTitlePos + 1, subIndex));
        } else {

            changeItemStatus(listFxCs6, fxes[Const.FXPOS].fxTitlePos, subIndex);
        }

    }

    @OnClick({R.id.fx7_1, R.id.fx7_2, R.id.fx7_3, R.id.fx7_4, R.id.fx7_5, R.id.fx7_6, R.id.fx7_7})
    public void onFx7Click(View view){
        int subIndex = Integer.parseInt((String) view.getTag());
        fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] = subIndex;
        if (Const.CONN) {

            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.FXPOS, fxes[Const.FXPOS].fxTitlePos + 1, subIndex));
        } else {
            changeItemStatus(listFxCs7, fxes[Const.FXPOS].fxTitlePos, subIndex);
        }

    }


    @OnClick({R.id.fx10_1, R.id.fx10_2, R.id.fx10_3, R.id.fx10_4, R.id.fx10_5,
            R.id.fx10_6, R.id.fx10_7, R.id.fx10_8, R.id.fx10_9, R.id.fx10_10})
    public void onFx10Click(View view){
        int subIndex = Integer.parseInt((String) view.getTag());
        fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] = subIndex;
        if (Const.CONN) {

            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.FXPOS, fxes[Const.FXPOS].fxTitlePos + 1, subIndex));
        } else {

            changeItemStatus(listFxCs10, fxes[Const.FXPOS].fxTitlePos, subIndex);
        }

    }

    @OnClick({R.id.fx12_1, R.id.fx12_2, R.id.fx12_3, R.id.fx12_4, R.id.fx12_5, R.id.fx12_6,
            R.id.fx12_7, R.id.fx12_8, R.id.fx12_9, R.id.fx12_10, R.id.fx12_11, R.id.fx12_12})
    public void onFx12Click(View view){
        int subIndex = Integer.parseInt((String) view.getTag());
        fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] = subIndex;
        if (Const.CONN) {

            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.FXPOS, fxes[Const.FXPOS].fxTitlePos + 1, subIndex));
        } else {
            changeItemStatus(listFxCs12, fxes[Const.FXPOS].fxTitlePos, subIndex);
        }

    }

    /**
     * Returns early when the fragment is not attached, because getResources needs an attached
     * fragment. An out-of-range subIndex leaves every knob on the default background.
     */
    public void changeClick(List<FXArcConstraint> fxArcConstraintList, int subIndex) {

        if (!isAdded())
            return;
        for (int i = 0; i < fxArcConstraintList.size(); i++) {
            FXArcConstraint fac = fxArcConstraintList.get(i);
            fac.setBackground(getResources().getDrawable(i == subIndex ? R.drawable.fxroundclickbg : R.drawable.fxrounddefbg));
        }
    }

    public void changeBar(int curFXPos, int subItemPos) {
        // Reads the range from Dconst.FxMaxArray and the current value from fxUiValues, both
        // indexed by [effect][sub-item].
        voiceCs.resetBar(Dconst.FxMaxArray[curFXPos][subItemPos], fxes[Const.FXPOS].fxUiValues[curFXPos][subItemPos], curFXPos, subItemPos);
    }

    public void changeItemStatus(List<FXArcConstraint> list, int curFXPos, int subItemPos) {

        // The first argument of changeItemStatus is the effect index (named curFXPos here), not a
        // slot.
        changeClick(list, subItemPos);
        changeBar(curFXPos, subItemPos);
        VDebug.println("--list size==---" + list.size() + "---curFXPos===" + curFXPos + "====itemPos==" + subItemPos);
        String[] titles = getVisualTitle(curFXPos);

        // Guards against a stored sub-item beyond the title array or knob count, so no index
        // exception occurs when a group is shorter than expected.
        if (subItemPos < titles.length && subItemPos < list.size()) {
            voiceCs.freshBarTitleValue(titles[subItemPos], list.get(subItemPos).getBotText());
        }
    }

    /**
     * Hidden groups are INVISIBLE rather than GONE, so they keep their layout space and the groups
     * can overlap in one area.
     */
    public void setFxVisual(int effectpos) {

        for (int i = 0; i < csFXes.size(); i++) {
            csFXes.get(i).setVisibility(i == effectpos ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * Maps an effect index to its knob group. For example, 9 gives the 12-knob list and 4 gives
     * the 7-knob list. Any index outside 0..11 falls back to the 3-knob list.
     */
    public List<FXArcConstraint> getVisualList(int fxItemsPos) {

        if (fxItemsPos == 0 || fxItemsPos == 1 || fxItemsPos == 2) {
            return listFxCs6;
        } else if (fxItemsPos == 3 || fxItemsPos == 6 || fxItemsPos == 7) {
            return listFxCs5;
        } else if (fxItemsPos == 4) {
            return listFxCs7;
        } else if (fxItemsPos == 5) {
            return listFxCs3;
        } else if (fxItemsPos == 8 || fxItemsPos == 10 || fxItemsPos == 11) {
            return listFxCs10;
        } else if (fxItemsPos == 9) {
            return listFxCs12;
        }
        return listFxCs3;
    }

    /**
     * Must agree case by case with getVisualList and with the order of csFXes. For example, effect
     * 9 maps to index 5, the 12-knob container.
     */
    public int getVisualID(int fxItemsPos) {

        if (fxItemsPos == 0 || fxItemsPos == 1 || fxItemsPos == 2) {
            return 2;
        } else if (fxItemsPos == 3 || fxItemsPos == 6 || fxItemsPos == 7) {
            return 1;
        } else if (fxItemsPos == 4) {
            return 3;
        } else if (fxItemsPos == 5) {
            return 0;
        } else if (fxItemsPos == 8 || fxItemsPos == 10 || fxItemsPos == 11) {
            return 4;
        } else if (fxItemsPos == 9) {
            return 5;
        }
        return 0;
    }

    /**
     * Effects that share a knob group can still have different labels: 3 uses the FX5_1 names
     * while 6 and 7 use FX5_2, and 8 uses FX10_1 while 10 and 11 use FX10_2. The language is
     * chosen by comparing gb.languageCode with ZH.
     */
    public String[] getVisualTitle(int curItemPos) {
        if (curItemPos == 0 || curItemPos == 1 || curItemPos == 2) {
            return gb.languageCode == ZH ? Const.ZH_FX6_NAMES : Const.EN_FX6_NAMES;
        } else if (curItemPos == 3) {
            return gb.languageCode == ZH ? Const.ZH_FX5_1_NAMES : Const.EN_FX5_1_NAMES;
        } else if (curItemPos == 4) {
            return gb.languageCode == ZH ? Const.ZH_FX7_NAMES : Const.EN_FX7_NAMES;
        } else if (curItemPos == 5) {
            return gb.languageCode == ZH ? Const.ZH_FX3_NAMES : Const.EN_FX3_NAMES;
        } else if (curItemPos == 6 || curItemPos == 7) {
            return gb.languageCode == ZH ? Const.ZH_FX5_2_NAMES : Const.EN_FX5_2_NAMES;
        } else if (curItemPos == 8) {
            return gb.languageCode == ZH ? Const.ZH_FX10_1_NAMES : Const.EN_FX10_1_NAMES;
        } else if (curItemPos == 9) {
            return gb.languageCode == ZH ? Const.ZH_FX12_NAMES : Const.EN_FX12_NAMES;
        } else if (curItemPos == 10 || curItemPos == 11) {
            return gb.languageCode == ZH ? Const.ZH_FX10_2_NAMES : Const.EN_FX10_2_NAMES;
        }
        return gb.languageCode == ZH ? Const.ZH_FX6_NAMES : Const.EN_FX6_NAMES;
    }

    /**
     * names must have at least as many entries as the list; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setFXItemName(List<FXArcConstraint> fxArcConstraintList, String[] names) {
        for (int i = 0; i < fxArcConstraintList.size(); i++) {
            FXArcConstraint fac = fxArcConstraintList.get(i);
            fac.setTopText(names[i]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarIDEvent(VoiceBarIDWithAngle voiceBarID) {

        // The voice bar posts these events for every page, so events from other pages are dropped
        // here.
        if (voiceBarID.page != Const.FX_PAGE)
            return;
        int curFXPos = voiceBarID.index;
        int curItemPos = voiceBarID.subIndex;
        int angle = voiceBarID.angleID;
        int value = voiceBarID.ID;
        fxes[Const.FXPOS].fxUiValues[curFXPos][curItemPos] = value;
        fxes[Const.FXPOS].fxAngles[curFXPos][curItemPos] = angle;
        // For knobs whose maximum is 98 or 47, the stored value is the UI value plus one. For
        // example, UI 0 is stored as 1. Every other knob stores the UI value unchanged.
        if (Dconst.FxMaxArray[curFXPos][curItemPos] == 98 || Dconst.FxMaxArray[curFXPos][curItemPos] == 47) {
            fxes[Const.FXPOS].fxValues[curFXPos][curItemPos] = fxes[Const.FXPOS].fxUiValues[curFXPos][curItemPos] + 1;
        } else {
            fxes[Const.FXPOS].fxValues[curFXPos][curItemPos] = fxes[Const.FXPOS].fxUiValues[curFXPos][curItemPos];
        }

        if (Const.CONN) {
            // Online, the whole effect is sent and the knob is redrawn when the echo arrives as a
            // RecFXEvent.
            tcpConn.notifySendThread(sc.sendFX(Const.POS, Const.FXPOS, curFXPos));
        } else {
            // Offline, this does locally what onRecFXEvent does: it sets the angle, formats the
            // text and refreshes the bar title and drawing.
            getVisualList(curFXPos).get(curItemPos).setAngle(angle);

            changeFxBotTv(getVisualList(curFXPos), fxes[Const.FXPOS].fxValues, curFXPos, curItemPos);
            voiceCs.freshBarTitleValue(getVisualTitle(curFXPos)[curItemPos], getVisualList(curFXPos).get(curItemPos).getBotText());
            voiceCs.freshInvalidate();
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent rec) {
        if (Const.CUR_PAGE != Const.FX_PAGE)
            return;
        changeStatus(fxes[Const.FXPOS].fxTitlePos);

        freshFxPre(Const.FXPOS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFXEvent(RecFXEvent fxEvent) {
        // Byte 12 of the received data holds the 1-based effect index. For example, 4 refers to
        // effect 3.
        int curFXPos = fxEvent.datas[12] - 1;
        // Redraws the knob currently selected for that effect, not necessarily the one the user
        // turned.
        int curItemPos = fxes[Const.FXPOS].fxItemsPos[curFXPos];

        int angle = fxes[Const.FXPOS].fxAngles[curFXPos][curItemPos];
        List<FXArcConstraint> fxArcConstraintList = getVisualList(curFXPos);
        fxArcConstraintList.get(curItemPos).setAngle(angle);

        changeFxBotTv(fxArcConstraintList, fxes[Const.FXPOS].fxValues, curFXPos, curItemPos);
        voiceCs.freshBarTitleValue(getVisualTitle(curFXPos)[curItemPos], getVisualList(curFXPos).get(curItemPos).getBotText());
        changeBar(curFXPos, curItemPos);
    }

    /**
     * Formats every knob of one effect by code in Dconst.FXTVTYPE[effect][i]: 1 raw+ms, 2 raw+%, 3
     * raw, 4 value×20+ms (5 gives "100ms"), 5 scaled over 1..99 +%, 6 FLA_DEP_TAB lookup, 7
     * CHR_DEP_TAB lookup, 8 scaled over 0..240 +ms, 9 scaled over 1..99. Other codes leave the
     * text as it was. The angle is set for every knob.
     */
    public void changeOneFxBotTv(List<FXArcConstraint> fxArcConstraintList, int[][] datas, int curItemPos) {
        for (int i = 0; i < fxArcConstraintList.size(); i++) {
            if (Dconst.FXTVTYPE[curItemPos][i] == 1) {
                fxArcConstraintList.get(i).setBotText(datas[curItemPos][i] + "ms");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 2) {
                fxArcConstraintList.get(i).setBotText(datas[curItemPos][i] + "%");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 3) {
                fxArcConstraintList.get(i).setBotText(datas[curItemPos][i] + "");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 4) {
                fxArcConstraintList.get(i).setBotText(datas[curItemPos][i] * 10 * 2 + "ms");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 5) {
                fxArcConstraintList.get(i).setBotText(convertFxValueFromDev(datas[curItemPos][i], 1, 99) + "%");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 6) {
                // The table index is value − 1, clamped at 0, so both 0 and 1 read the first
                // entry.
                fxArcConstraintList.get(i).setBotText(Dconst.FLA_DEP_TAB[datas[curItemPos][i] - 1 < 0 ? 0 : datas[curItemPos][i] - 1] + "");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 7) {
                // Unlike code 6, code 7 looks up the raw value directly with no shift.
                fxArcConstraintList.get(i).setBotText(Dconst.CHR_DEP_TAB[datas[curItemPos][i]] + "");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 8) {
                fxArcConstraintList.get(i).setBotText(convertFxValueFromDev(datas[curItemPos][i], 0, 240) + "ms");
            } else if (Dconst.FXTVTYPE[curItemPos][i] == 9) {
                fxArcConstraintList.get(i).setBotText(convertFxValueFromDev(datas[curItemPos][i], 1, 99) + "");
            }
            fxArcConstraintList.get(i).setAngle(fxes[Const.FXPOS].fxAngles[curItemPos][i]);
        }

    }


    /**
     * Applies the same per-code formatting as changeOneFxBotTv, but to one knob only. It does not
     * touch the angle, so callers set it themselves.
     */
    public void changeFxBotTv(List<FXArcConstraint> fxArcConstraintList, int[][] datas, int curFXPos, int subItemPos) {

        if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 1) {
            fxArcConstraintList.get(subItemPos).setBotText(datas[curFXPos][subItemPos] + "ms");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 2) {
            fxArcConstraintList.get(subItemPos).setBotText(datas[curFXPos][subItemPos] + "%");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 3) {
            fxArcConstraintList.get(subItemPos).setBotText(datas[curFXPos][subItemPos] + "");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 4) {
            fxArcConstraintList.get(subItemPos).setBotText(datas[curFXPos][subItemPos] * 10 * 2 + "ms");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 5) {
            fxArcConstraintList.get(subItemPos).setBotText(convertFxValueFromDev(datas[curFXPos][subItemPos], 1, 99) + "%");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 6) {
            fxArcConstraintList.get(subItemPos).setBotText(Dconst.FLA_DEP_TAB[datas[curFXPos][subItemPos] - 1 < 0 ? 0 : datas[curFXPos][subItemPos] - 1] + "");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 7) {
            fxArcConstraintList.get(subItemPos).setBotText(Dconst.CHR_DEP_TAB[datas[curFXPos][subItemPos]] + "");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 8) {
            fxArcConstraintList.get(subItemPos).setBotText(convertFxValueFromDev(datas[curFXPos][subItemPos], 0, 240) + "ms");
        } else if (Dconst.FXTVTYPE[curFXPos][subItemPos] == 9) {
            fxArcConstraintList.get(subItemPos).setBotText(convertFxValueFromDev(datas[curFXPos][subItemPos], 1, 99) + "");
        }
    }

    /**
     * Writes into chs[Const.POS].fxSendValueDatas. Codes 2 and 3 add one, codes 1, 4, 5 and 6 copy
     * the value, and codes 7 to 9 leave the entry unchanged.
     */
    public void changeSendValues(int[][] fxvaules, int curFxPos, int curItemPos) {

        if (Dconst.FXTVTYPE[curFxPos][curItemPos] == 1) {

            chs[Const.POS].fxSendValueDatas[curFxPos][curItemPos] = fxvaules[curFxPos][curItemPos];
        } else if (Dconst.FXTVTYPE[curFxPos][curItemPos] == 2) {
            chs[Const.POS].fxSendValueDatas[curFxPos][curItemPos] = (fxvaules[curFxPos][curItemPos] + 1);
        } else if (Dconst.FXTVTYPE[curFxPos][curItemPos] == 3) {
            chs[Const.POS].fxSendValueDatas[curFxPos][curItemPos] = (fxvaules[curFxPos][curItemPos] + 1);
        } else if (Dconst.FXTVTYPE[curFxPos][curItemPos] == 4) {
            chs[Const.POS].fxSendValueDatas[curFxPos][curItemPos] = (fxvaules[curFxPos][curItemPos]);
        } else if (Dconst.FXTVTYPE[curFxPos][curItemPos] == 5) {
            chs[Const.POS].fxSendValueDatas[curFxPos][curItemPos] = (fxvaules[curFxPos][curItemPos]);
        } else if (Dconst.FXTVTYPE[curFxPos][curItemPos] == 6) {
            chs[Const.POS].fxSendValueDatas[curFxPos][curItemPos] = (fxvaules[curFxPos][curItemPos]);
        }
    }

    /**
     * Scales a device value from the range min..max to a percentage; values at or above max give 99.
     */
    public int convertFxValueFromDev(int origin, int min, int max) {
        int value = 0;
        if (origin >= max) {
            return 99;
        }
        // Integer division truncates. For example, origin 50 over 1..99 gives (49×100)/98 = 50,
        // and origin 240 over 0..240 returns 99 early.
        int offset = max - min;
        int percent = origin - min;
        value = percent * 100 / offset;
        return value;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecLoadSucScenEvent(LoadSuccessScenEvent loadSuccessScenEvent) {
        // Redraws only when byte 11 of the loaded scene data equals 3.
        if (loadSuccessScenEvent.datas[11] == 3) {
            changeStatus(fxes[Const.FXPOS].fxTitlePos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        // Skips the update when the fragment is detached, since its views and resources may not be
        // usable.
        if (!isAdded())
            return;
        if (event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        int curItemPos = fxes[Const.FXPOS].fxTitlePos;
        setFXItemName(getVisualList(curItemPos), getVisualTitle(curItemPos));
        voiceCs.initLanTitle();
        // The voice bar title becomes the name of the knob stored as selected for the current
        // effect.
        voiceCs.freshBarTitle(getVisualTitle(curItemPos)[fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos]]);

        // The static texts are reloaded from resources so that they follow the new locale.
        tvEffectTitle.setText(R.string.fx_effect_title);
        tvParamTitle.setText(R.string.fx_param_title);
        btnSave.setText(R.string.btn_save);
        btnCopy.setText(R.string.btn_copy);
        btnLoad.setText(R.string.btn_load);
    }

    public void freshFxPre(int curFxPos) {
        // Presets are tracked per effect slot. A negative index means none, and a stored
        // "---Empty---" name also shows " Default".
        int presetPos = sys.fxPreset[curFxPos];
        if (presetPos >= 0) {
            tvFxPre.setText(sys.dfxPreNames[presetPos].equals("---Empty---") ? " Default" : sys.dfxPreNames[presetPos]);
        } else {
            tvFxPre.setText(" Default");
        }
    }

}
