/*
 * Connects a RoutFragment to the views in its inflated layout with ButterKnife, and disconnects it
 * again. The constructor looks up each required view by resource id, stores typed references in
 * the fragment's fields, and gives every clickable view a debouncing listener. Each listener
 * forwards the clicked view to one of four fragment handlers: onClickPrePost, onClickBot,
 * onClickBtns or onClickArcs. The constructor also collects the channel, arc and layout views into
 * three ordered lists. unbind reverses all of this exactly once, clearing the fragment's fields
 * and every listener the constructor attached.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.ChBtnConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.view.Panview;

/**
 * Keeps its own reference to each view that received a listener, so unbind can detach those
 * listeners later without searching the layout again.
 */
public class RoutFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound. It is non-null from construction until the first unbind, and null
	 * afterwards, which is how unbind detects a second call.
	 */
	private RoutFragment target;

	/**
	 * Sixty-three listener-owning views in total: three top buttons, twenty-four channel buttons,
	 * two fx and eight aux buttons, then twenty-four arc channels and two arc fx views. Each is
	 * set once in the constructor and cleared in unbind.
	 */
	private View routBtnPrepostView;
	private View routBtnSel2View;
	private View routBtnSel1View;
	private View routCh1View;
	private View routCh2View;
	private View routCh3View;
	private View routCh4View;
	private View routCh5View;
	private View routCh6View;
	private View routCh7View;
	private View routCh8View;
	private View routCh9View;
	private View routCh10View;
	private View routCh11View;
	private View routCh12View;
	private View routCh13View;
	private View routCh14View;
	private View routCh15View;
	private View routCh16View;
	private View routCh17View;
	private View routCh18View;
	private View routCh19View;
	private View routCh20View;
	private View routCh21View;
	private View routCh22View;
	private View routCh23View;
	private View routCh24View;
	/**
	 * The fx and aux fields share the onClickBtns handler with the twenty-four channel views. They
	 * also appear in listBtns after the channels.
	 */
	private View routFx1View;
	private View routFx2View;
	private View routAux1View;
	private View routAux2View;
	private View routAux3View;
	private View routAux4View;
	private View routAux5View;
	private View routAux6View;
	private View routAux7View;
	private View routAux8View;
	/**
	 * The arc fields mirror the channel fields one for one, but their clicks go to onClickArcs
	 * rather than onClickBtns.
	 */
	private View routArcCh1View;
	private View routArcCh2View;
	private View routArcCh3View;
	private View routArcCh4View;
	private View routArcCh5View;
	private View routArcCh6View;
	private View routArcCh7View;
	private View routArcCh8View;
	private View routArcCh9View;
	private View routArcCh10View;
	private View routArcCh11View;
	private View routArcCh12View;
	private View routArcCh13View;
	private View routArcCh14View;
	private View routArcCh15View;
	private View routArcCh16View;
	private View routArcCh17View;
	private View routArcCh18View;
	private View routArcCh19View;
	private View routArcCh20View;
	private View routArcCh21View;
	private View routArcCh22View;
	private View routArcCh23View;
	private View routArcCh24View;
	private View routArcFx1View;
	private View routArcFx2View;

	/**
	 * Runs on the main thread, because it reads and mutates views. source is the root of the
	 * inflated layout that every id below is looked up under. If any required id is missing, or
	 * has the wrong class, ButterKnife throws at this point. The fragment is then left only partly
	 * bound.
	 */
	@UiThread
	public RoutFragment_ViewBinding(final RoutFragment target, View source) {
		// Stored before any lookup, so the anonymous listeners and unbind both refer to the same
		// fragment.
		this.target = target;

		// Typed lookup with no listener. The quoted text goes only into the exception message that
		// ButterKnife builds when the view is absent or not a VoicebarConstraint.
		target.voiceCs = Utils.findRequiredViewAsType(source, R.id.rout_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
		target.tvMain = Utils.findRequiredViewAsType(source, R.id.rout_main_tv, "field 'tvMain'", TextView.class);
		target.tvChange = Utils.findRequiredViewAsType(source, R.id.rout_tv_sel2, "field 'tvChange'", TextView.class);
		// A single local is reused for every view that needs both a field cast and a listener.
		// Each block first reassigns it, then copies it into that block's own field.
		View view;
		// The lookup and the cast are two separate calls. The same untyped view can then be kept
		// for the listener, while a Button-typed copy goes to the fragment field.
		view = Utils.findRequiredView(source, R.id.rout_btn_prepost, "field 'btnAllPost' and method 'onClickPrePost'");
		target.btnAllPost = Utils.castView(view, R.id.rout_btn_prepost, "field 'btnAllPost'", Button.class);
		// Kept here so unbind can remove this listener, even though the fragment's btnAllPost
		// field is nulled first.
		routBtnPrepostView = view;
		// ButterKnife's debouncing listener drops a click that arrives before the main thread has
		// re-enabled clicks after the previous one. Two fast taps, even on different bound views,
		// therefore reach the fragment as a single call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through unchanged, so the handler can inspect which
				// view fired.
				target.onClickPrePost(p0);
			}
		});
		// Both selector buttons route to the same onClickBot handler. That handler gets the
		// clicked Button as its argument, which is the only way it can tell rout_btn_sel1 from
		// rout_btn_sel2.
		view = Utils.findRequiredView(source, R.id.rout_btn_sel2, "field 'btnSel2' and method 'onClickBot'");
		target.btnSel2 = Utils.castView(view, R.id.rout_btn_sel2, "field 'btnSel2'", Button.class);
		routBtnSel2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBot(p0);
			}
		});
		// Bound after sel2 even though its name sorts first. Ordering matters only for which
		// missing view is reported first, because no bound state depends on it.
		view = Utils.findRequiredView(source, R.id.rout_btn_sel1, "field 'btnSel1' and method 'onClickBot'");
		target.btnSel1 = Utils.castView(view, R.id.rout_btn_sel1, "field 'btnSel1'", Button.class);
		routBtnSel1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBot(p0);
			}
		});
		// Both Panview instances are bound as plain fields without listeners. Any touch handling
		// they have is their own.
		target.arcBigPan = Utils.findRequiredViewAsType(source, R.id.rout_arc_big_panview, "field 'arcBigPan'", Panview.class);
		target.panview = Utils.findRequiredViewAsType(source, R.id.rout_panview, "field 'panview'", Panview.class);
		// The channel views get a listener here but no individual fragment field. The fragment
		// reaches them through listBtns, which is built at the end from a second lookup of the
		// same ids.
		view = Utils.findRequiredView(source, R.id.rout_ch1, "method 'onClickBtns'");
		routCh1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		// Each of the twenty-four channel blocks has an identical shape and differs only in its id
		// and backing field. A new channel needs a new field, a block here, an entry in listBtns,
		// and a matching pair of lines in unbind.
		view = Utils.findRequiredView(source, R.id.rout_ch2, "method 'onClickBtns'");
		routCh2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch3, "method 'onClickBtns'");
		routCh3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch4, "method 'onClickBtns'");
		routCh4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch5, "method 'onClickBtns'");
		routCh5View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch6, "method 'onClickBtns'");
		routCh6View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch7, "method 'onClickBtns'");
		routCh7View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch8, "method 'onClickBtns'");
		routCh8View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch9, "method 'onClickBtns'");
		routCh9View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch10, "method 'onClickBtns'");
		routCh10View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch11, "method 'onClickBtns'");
		routCh11View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch12, "method 'onClickBtns'");
		routCh12View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch13, "method 'onClickBtns'");
		routCh13View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch14, "method 'onClickBtns'");
		routCh14View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch15, "method 'onClickBtns'");
		routCh15View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch16, "method 'onClickBtns'");
		routCh16View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch17, "method 'onClickBtns'");
		routCh17View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch18, "method 'onClickBtns'");
		routCh18View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch19, "method 'onClickBtns'");
		routCh19View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch20, "method 'onClickBtns'");
		routCh20View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch21, "method 'onClickBtns'");
		routCh21View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch22, "method 'onClickBtns'");
		routCh22View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch23, "method 'onClickBtns'");
		routCh23View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_ch24, "method 'onClickBtns'");
		routCh24View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		// The fx views share onClickBtns with the channels. Their position in listBtns, after the
		// last channel, lets the fragment locate them by index.
		view = Utils.findRequiredView(source, R.id.rout_fx1, "method 'onClickBtns'");
		routFx1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_fx2, "method 'onClickBtns'");
		routFx2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		// The eight aux views follow the same pattern and end up at the tail of listBtns.
		view = Utils.findRequiredView(source, R.id.rout_aux1, "method 'onClickBtns'");
		routAux1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux2, "method 'onClickBtns'");
		routAux2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux3, "method 'onClickBtns'");
		routAux3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux4, "method 'onClickBtns'");
		routAux4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux5, "method 'onClickBtns'");
		routAux5View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux6, "method 'onClickBtns'");
		routAux6View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux7, "method 'onClickBtns'");
		routAux7View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_aux8, "method 'onClickBtns'");
		routAux8View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBtns(p0);
			}
		});
		// Arc views use onClickArcs. Because the channel and arc sets call separate handlers, a
		// change to one handler never affects the other set.
		view = Utils.findRequiredView(source, R.id.rout_arc_ch1, "method 'onClickArcs'");
		routArcCh1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch2, "method 'onClickArcs'");
		routArcCh2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch3, "method 'onClickArcs'");
		routArcCh3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch4, "method 'onClickArcs'");
		routArcCh4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch5, "method 'onClickArcs'");
		routArcCh5View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch6, "method 'onClickArcs'");
		routArcCh6View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch7, "method 'onClickArcs'");
		routArcCh7View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch8, "method 'onClickArcs'");
		routArcCh8View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch9, "method 'onClickArcs'");
		routArcCh9View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch10, "method 'onClickArcs'");
		routArcCh10View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch11, "method 'onClickArcs'");
		routArcCh11View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch12, "method 'onClickArcs'");
		routArcCh12View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch13, "method 'onClickArcs'");
		routArcCh13View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch14, "method 'onClickArcs'");
		routArcCh14View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch15, "method 'onClickArcs'");
		routArcCh15View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch16, "method 'onClickArcs'");
		routArcCh16View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch17, "method 'onClickArcs'");
		routArcCh17View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch18, "method 'onClickArcs'");
		routArcCh18View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch19, "method 'onClickArcs'");
		routArcCh19View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch20, "method 'onClickArcs'");
		routArcCh20View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch21, "method 'onClickArcs'");
		routArcCh21View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch22, "method 'onClickArcs'");
		routArcCh22View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch23, "method 'onClickArcs'");
		routArcCh23View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_ch24, "method 'onClickArcs'");
		routArcCh24View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		// The two arc fx views close the arc sequence, matching the fx positions in listBtns.
		view = Utils.findRequiredView(source, R.id.rout_arc_fx1, "method 'onClickArcs'");
		routArcFx1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rout_arc_fx2, "method 'onClickArcs'");
		routArcFx2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickArcs(p0);
			}
		});

		// Each channel view is looked up again, now cast to ChBtnConstraint, so the same object
		// both carries the onClickBtns listener and sits in this list. The lookups throw rather
		// than return null, so the null filter removes nothing and the list always holds
		// thirty-four views. The order is ch1–ch24 at indexes 0–23, fx1 and fx2 at 24 and 25, and
		// aux1–aux8 at 26–33. For example, rout_aux3 lands at 26 + 2 = 28.
		target.listBtns = Utils.listFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.rout_ch1, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch2, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch3, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch4, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch5, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch6, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch7, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch8, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch9, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch10, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch11, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch12, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch13, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch14, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch15, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch16, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch17, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch18, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch19, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch20, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch21, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch22, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch23, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_ch24, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_fx1, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_fx2, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux1, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux2, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux3, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux4, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux5, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux6, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux7, "field 'listBtns'", ChBtnConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_aux8, "field 'listBtns'", ChBtnConstraint.class));
		// Same scheme for the arc views, cast to ArcConstraint: twenty-six entries,
		// arc_ch1–arc_ch24 at indexes 0–23, then arc_fx1 at 24 and arc_fx2 at 25. For any channel
		// n, listArcs.get(n - 1) and listBtns.get(n - 1) therefore hold the views with matching ch
		// and arc_ch numbers.
		target.listArcs = Utils.listFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch1, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch2, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch3, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch4, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch5, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch6, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch7, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch8, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch9, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch10, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch11, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch12, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch13, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch14, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch15, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch16, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch17, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch18, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch19, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch20, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch21, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch22, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch23, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_ch24, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_fx1, "field 'listArcs'", ArcConstraint.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_arc_fx2, "field 'listArcs'", ArcConstraint.class));
		// Two container layouts, with rout_cs_main at index 0 and rout_cs_auxfx at index 1. They
		// are bound without listeners.
		target.listCs = Utils.listFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.rout_cs_main, "field 'listCs'", ConstraintLayout.class), 
			Utils.findRequiredViewAsType(source, R.id.rout_cs_auxfx, "field 'listCs'", ConstraintLayout.class));
	}

	/**
	 * Part of ButterKnife's Unbinder contract. The fragment calls it once its views are being
	 * destroyed.
	 */
	@Override
	@CallSuper
	public void unbind() {
		// The target is copied to a local before the field is cleared, so the fragment can still
		// be reached through that local while its fields are nulled.
		RoutFragment target = this.target;
		// A second call finds target already null and throws, so unbinding is strictly one-shot
		// per binding instance.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so that even if a later line failed, another unbind call would still be
		// rejected rather than run twice.
		this.target = null;

		// Every fragment field the constructor assigned is reset to null. This includes the three
		// lists, whose views are the same objects as the listener-owning views cleared below.
		target.voiceCs = null;
		target.tvMain = null;
		target.tvChange = null;
		target.btnAllPost = null;
		target.btnSel2 = null;
		target.btnSel1 = null;
		target.arcBigPan = null;
		target.panview = null;
		// Only the list references are dropped here. The individual channel and arc views are
		// reached through this binding's own fields in the lines that follow.
		target.listBtns = null;
		target.listArcs = null;
		target.listCs = null;
		// Removing the listener before forgetting the view stops a late click from calling a
		// fragment whose fields are now null. It also stops the view from holding on to the
		// fragment through the listener.
		routBtnPrepostView.setOnClickListener(null);
		routBtnPrepostView = null;
		routBtnSel2View.setOnClickListener(null);
		routBtnSel2View = null;
		routBtnSel1View.setOnClickListener(null);
		routBtnSel1View = null;
		// Each channel view loses its listener and its binding field together. This pair must be
		// kept in step with the block that set it in the constructor.
		routCh1View.setOnClickListener(null);
		routCh1View = null;
		routCh2View.setOnClickListener(null);
		routCh2View = null;
		routCh3View.setOnClickListener(null);
		routCh3View = null;
		routCh4View.setOnClickListener(null);
		routCh4View = null;
		routCh5View.setOnClickListener(null);
		routCh5View = null;
		routCh6View.setOnClickListener(null);
		routCh6View = null;
		routCh7View.setOnClickListener(null);
		routCh7View = null;
		routCh8View.setOnClickListener(null);
		routCh8View = null;
		routCh9View.setOnClickListener(null);
		routCh9View = null;
		routCh10View.setOnClickListener(null);
		routCh10View = null;
		routCh11View.setOnClickListener(null);
		routCh11View = null;
		routCh12View.setOnClickListener(null);
		routCh12View = null;
		routCh13View.setOnClickListener(null);
		routCh13View = null;
		routCh14View.setOnClickListener(null);
		routCh14View = null;
		routCh15View.setOnClickListener(null);
		routCh15View = null;
		routCh16View.setOnClickListener(null);
		routCh16View = null;
		routCh17View.setOnClickListener(null);
		routCh17View = null;
		routCh18View.setOnClickListener(null);
		routCh18View = null;
		routCh19View.setOnClickListener(null);
		routCh19View = null;
		routCh20View.setOnClickListener(null);
		routCh20View = null;
		routCh21View.setOnClickListener(null);
		routCh21View = null;
		routCh22View.setOnClickListener(null);
		routCh22View = null;
		routCh23View.setOnClickListener(null);
		routCh23View = null;
		routCh24View.setOnClickListener(null);
		routCh24View = null;
		routFx1View.setOnClickListener(null);
		routFx1View = null;
		routFx2View.setOnClickListener(null);
		routFx2View = null;
		routAux1View.setOnClickListener(null);
		routAux1View = null;
		routAux2View.setOnClickListener(null);
		routAux2View = null;
		routAux3View.setOnClickListener(null);
		routAux3View = null;
		routAux4View.setOnClickListener(null);
		routAux4View = null;
		routAux5View.setOnClickListener(null);
		routAux5View = null;
		routAux6View.setOnClickListener(null);
		routAux6View = null;
		routAux7View.setOnClickListener(null);
		routAux7View = null;
		routAux8View.setOnClickListener(null);
		routAux8View = null;
		// The arc views are cleared the same way, after all the channel, fx and aux views,
		// mirroring the order in which they were bound.
		routArcCh1View.setOnClickListener(null);
		routArcCh1View = null;
		routArcCh2View.setOnClickListener(null);
		routArcCh2View = null;
		routArcCh3View.setOnClickListener(null);
		routArcCh3View = null;
		routArcCh4View.setOnClickListener(null);
		routArcCh4View = null;
		routArcCh5View.setOnClickListener(null);
		routArcCh5View = null;
		routArcCh6View.setOnClickListener(null);
		routArcCh6View = null;
		routArcCh7View.setOnClickListener(null);
		routArcCh7View = null;
		routArcCh8View.setOnClickListener(null);
		routArcCh8View = null;
		routArcCh9View.setOnClickListener(null);
		routArcCh9View = null;
		routArcCh10View.setOnClickListener(null);
		routArcCh10View = null;
		routArcCh11View.setOnClickListener(null);
		routArcCh11View = null;
		routArcCh12View.setOnClickListener(null);
		routArcCh12View = null;
		routArcCh13View.setOnClickListener(null);
		routArcCh13View = null;
		routArcCh14View.setOnClickListener(null);
		routArcCh14View = null;
		routArcCh15View.setOnClickListener(null);
		routArcCh15View = null;
		routArcCh16View.setOnClickListener(null);
		routArcCh16View = null;
		routArcCh17View.setOnClickListener(null);
		routArcCh17View = null;
		routArcCh18View.setOnClickListener(null);
		routArcCh18View = null;
		routArcCh19View.setOnClickListener(null);
		routArcCh19View = null;
		routArcCh20View.setOnClickListener(null);
		routArcCh20View = null;
		routArcCh21View.setOnClickListener(null);
		routArcCh21View = null;
		routArcCh22View.setOnClickListener(null);
		routArcCh22View = null;
		routArcCh23View.setOnClickListener(null);
		routArcCh23View = null;
		routArcCh24View.setOnClickListener(null);
		routArcCh24View = null;
		routArcFx1View.setOnClickListener(null);
		routArcFx1View = null;
		routArcFx2View.setOnClickListener(null);
		// After this line the binding holds no references at all. It cannot be reused and must be
		// recreated for a new view hierarchy.
		routArcFx2View = null;
	}
}
