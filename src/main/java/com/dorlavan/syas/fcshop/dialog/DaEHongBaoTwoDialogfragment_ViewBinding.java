/*
 * Binds the views of one dialog layout onto fields of a DaEHongBaoTwoDialogfragment and sends
 * clicks from 37 of those views to that fragment's single onClick method, using ButterKnife's
 * Utils lookups and DebouncingOnClickListener. The constructor walks the view tree once, in a
 * fixed order. For each numbered group and position it looks up a discount_value, a textView84, a
 * type_name and a desc text, then a btn_use button and a layout_quan ConstraintLayout, both
 * clickable; some positions also get an ImageView or a Guideline. Every clickable view is also
 * kept in a private field here, because unbind first nulls the fragment's fields and still needs
 * these copies to detach the listeners. The constructor runs once with the inflated root, and
 * unbind may follow at most once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

/**
 * Holds the fragment being filled plus one extra reference per clickable view. All state is set in
 * the constructor and torn down in unbind.
 */
public class DaEHongBaoTwoDialogfragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. It also marks whether the binding is live: unbind
     * sets it to null and refuses to run when it already is.
     */
    private DaEHongBaoTwoDialogfragment target;

    /**
     * Each xxxView field keeps the exact View that got a listener, so unbind can call
     * setOnClickListener(null) on it after the fragment's own typed field is already null. The
     * suffix follows the resource id: btnUse53View holds R.id.btn_use_5_3 and layoutQuan53View
     * holds R.id.layout_quan_5_3.
     */
    private View btnUse11View;
    private View layoutQuan1View;
    private View btnUse21View;
    private View layoutQuan21View;
    private View btnUse22View;
    private View layoutQuan22View;
    private View btnUse31View;
    private View layoutQuan31View;
    private View btnUse32View;
    private View layoutQuan32View;
    private View btnUse33View;
    private View layoutQuan33View;
    private View btnUse41View;
    private View layoutQuan41View;
    private View btnUse42View;
    private View layoutQuan42View;
    private View btnUse43View;
    private View layoutQuan43View;
    private View btnUse44View;
    private View layoutQuan44View;
    private View btnUse51View;
    private View layoutQuan51View;
    private View btnUse52View;
    private View layoutQuan52View;
    private View btnUse53View;
    private View layoutQuan53View;
    private View btnUse54View;
    private View layoutQuan54View;
    private View btnUse55View;
    private View layoutQuan55View;
    /**
     * Group 6 only has positions 4, 5 and 6. No 6_1 to 6_3 views are looked up anywhere, so these
     * fields start at 64.
     */
    private View btnUse64View;
    private View layoutQuan64View;
    private View btnUse65View;
    private View layoutQuan65View;
    private View btnUse66View;
    private View layoutQuan66View;
    /**
     * The close button's view. It is the only clickable view cast to ImageView; every btn_use is a
     * TextView and every layout_quan_G_P is a ConstraintLayout.
     */
    private View btnCloseView;

    /**
     * source must be a view that contains every id below, such as the inflated dialog root,
     * because each lookup searches only inside it. Lookups run strictly in sequence. The first
     * missing id or wrong type throws IllegalStateException, which leaves every later fragment
     * field unset and every later view without a listener. The message quotes the description: a
     * layout without R.id.desc_3_2 fails with text naming "field 'desc32'".
     */
    public DaEHongBaoTwoDialogfragment_ViewBinding(final DaEHongBaoTwoDialogfragment target, View source) {
        // The listeners below capture the final parameter, not this field. Clearing this field in
        // unbind therefore does not silence them, so unbind removes them one by one instead.
        this.target = target;

        // Display-only views use findRequiredViewAsType, which looks up and casts in one call.
        // They get no listener and no copy in this class, so unbind only has to null them on the
        // fragment.
        target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
        // Group 1, position 1. The same four text lookups repeat for every group and position,
        // with the digits moved from the id into the field name: discount_value_1_1 becomes
        // discountValue11.
        target.discountValue11 = Utils.findRequiredViewAsType(source, R.id.discount_value_1_1, "field 'discountValue11'", TextView.class);
        // The field keeps the 84 from R.id.textView84_1_1 and appends the group and position
        // digits, giving textView8411. The same pattern runs up to textView8466.
        target.textView8411 = Utils.findRequiredViewAsType(source, R.id.textView84_1_1, "field 'textView8411'", TextView.class);
        target.typeName11 = Utils.findRequiredViewAsType(source, R.id.type_name_1_1, "field 'typeName11'", TextView.class);
        target.desc11 = Utils.findRequiredViewAsType(source, R.id.desc_1_1, "field 'desc11'", TextView.class);
        // One local is reused for every clickable view. It holds the untyped View long enough to
        // be stored in the matching xxxView field and to receive the listener, while castView
        // supplies the typed reference for the fragment.
        View view;
        // The description names both the field and the onClick method, so a missing id reports
        // which binding needed it. findRequiredView throws before castView or setOnClickListener
        // run, so no listener is ever set on a view that was not found.
        view = Utils.findRequiredView(source, R.id.btn_use_1_1, "field 'btnUse11' and method 'onClick'");
        // castView needs a TextView or a subclass at this id. A Button passes, because Button
        // extends TextView, while an ImageView here throws IllegalStateException mentioning "field
        // 'btnUse11'".
        target.btnUse11 = Utils.castView(view, R.id.btn_use_1_1, "field 'btnUse11'", TextView.class);
        btnUse11View = view;
        // DebouncingOnClickListener drops a click while an earlier one is still pending. Its
        // enabled flag is shared by every instance and reset only by a task posted back to the
        // main thread. Two quick taps on different views, say btn_use_1_1 and then btn_close, can
        // therefore produce a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view through unchanged, so the fragment's
                // onClick is the only place that can tell the 37 sources apart, and only by the
                // view it receives.
                target.onClick(p0);
            }
        });
        // Group 1 has a single position. Both its button and its container carry a listener, so
        // onClick may be called with either view.
        view = Utils.findRequiredView(source, R.id.layout_quan_1, "field 'layoutQuan1' and method 'onClick'");
        // Group 1's container id has no position suffix (layout_quan_1, not layout_quan_1_1), yet
        // it is the clickable ConstraintLayout here. In groups 2 to 6 the bare layout_quan_G id
        // belongs to a LinearLayout with no listener.
        target.layoutQuan1 = Utils.castView(view, R.id.layout_quan_1, "field 'layoutQuan1'", ConstraintLayout.class);
        layoutQuan1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Group 2 has positions 1 and 2. From here on, every position's clickable container
        // carries both digits, as in R.id.layout_quan_2_1.
        target.discountValue21 = Utils.findRequiredViewAsType(source, R.id.discount_value_2_1, "field 'discountValue21'", TextView.class);
        target.textView8421 = Utils.findRequiredViewAsType(source, R.id.textView84_2_1, "field 'textView8421'", TextView.class);
        target.typeName21 = Utils.findRequiredViewAsType(source, R.id.type_name_2_1, "field 'typeName21'", TextView.class);
        target.desc21 = Utils.findRequiredViewAsType(source, R.id.desc_2_1, "field 'desc21'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_2_1, "field 'btnUse21' and method 'onClick'");
        target.btnUse21 = Utils.castView(view, R.id.btn_use_2_1, "field 'btnUse21'", TextView.class);
        btnUse21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Group 2's container is stored in layoutQuan21View as well as on the fragment. Without
        // that copy, unbind could not reach the view once target.layoutQuan21 is null.
        view = Utils.findRequiredView(source, R.id.layout_quan_2_1, "field 'layoutQuan21' and method 'onClick'");
        target.layoutQuan21 = Utils.castView(view, R.id.layout_quan_2_1, "field 'layoutQuan21'", ConstraintLayout.class);
        layoutQuan21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 2_2 repeats the 2_1 steps, and only the suffix differs. When copying a block,
        // change the id, field name, description and xxxView field together. If two blocks store
        // into the same xxxView field, the other field stays null and unbind throws
        // NullPointerException when it reaches that field.
        target.discountValue22 = Utils.findRequiredViewAsType(source, R.id.discount_value_2_2, "field 'discountValue22'", TextView.class);
        target.textView8422 = Utils.findRequiredViewAsType(source, R.id.textView84_2_2, "field 'textView8422'", TextView.class);
        target.typeName22 = Utils.findRequiredViewAsType(source, R.id.type_name_2_2, "field 'typeName22'", TextView.class);
        target.desc22 = Utils.findRequiredViewAsType(source, R.id.desc_2_2, "field 'desc22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_2_2, "field 'btnUse22' and method 'onClick'");
        target.btnUse22 = Utils.castView(view, R.id.btn_use_2_2, "field 'btnUse22'", TextView.class);
        btnUse22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The 2_2 container gets its own debounced listener. Because the debounce flag is shared,
        // a tap here right after a tap on btn_use_2_2 is dropped.
        view = Utils.findRequiredView(source, R.id.layout_quan_2_2, "field 'layoutQuan22' and method 'onClick'");
        target.layoutQuan22 = Utils.castView(view, R.id.layout_quan_2_2, "field 'layoutQuan22'", ConstraintLayout.class);
        layoutQuan22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_quan_2 is bound only as a LinearLayout, with no listener and no xxxView copy. The
        // same holds for layout_quan_3 to layout_quan_6, so those views never raise onClick
        // themselves.
        target.layoutQuan2 = Utils.findRequiredViewAsType(source, R.id.layout_quan_2, "field 'layoutQuan2'", LinearLayout.class);
        // Group 3 has three positions. From here on, positions can also carry ImageView and
        // Guideline fields that are bound but never clicked.
        target.discountValue31 = Utils.findRequiredViewAsType(source, R.id.discount_value_3_1, "field 'discountValue31'", TextView.class);
        target.textView8431 = Utils.findRequiredViewAsType(source, R.id.textView84_3_1, "field 'textView8431'", TextView.class);
        target.typeName31 = Utils.findRequiredViewAsType(source, R.id.type_name_3_1, "field 'typeName31'", TextView.class);
        target.desc31 = Utils.findRequiredViewAsType(source, R.id.desc_3_1, "field 'desc31'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_3_1, "field 'btnUse31' and method 'onClick'");
        target.btnUse31 = Utils.castView(view, R.id.btn_use_3_1, "field 'btnUse31'", TextView.class);
        btnUse31View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quan_3_1, "field 'layoutQuan31' and method 'onClick'");
        target.layoutQuan31 = Utils.castView(view, R.id.layout_quan_3_1, "field 'layoutQuan31'", ConstraintLayout.class);
        layoutQuan31View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // imageView35 sits with position 3_2 in this sequence but keeps an unsuffixed id,
        // R.id.imageView35. The later copies use suffixed ids such as R.id.imageView35_3_3 and
        // R.id.imageView35_5_2.
        target.imageView35 = Utils.findRequiredViewAsType(source, R.id.imageView35, "field 'imageView35'", ImageView.class);
        target.discountValue32 = Utils.findRequiredViewAsType(source, R.id.discount_value_3_2, "field 'discountValue32'", TextView.class);
        target.textView8432 = Utils.findRequiredViewAsType(source, R.id.textView84_3_2, "field 'textView8432'", TextView.class);
        target.typeName32 = Utils.findRequiredViewAsType(source, R.id.type_name_3_2, "field 'typeName32'", TextView.class);
        target.desc32 = Utils.findRequiredViewAsType(source, R.id.desc_3_2, "field 'desc32'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_3_2, "field 'btnUse32' and method 'onClick'");
        target.btnUse32 = Utils.castView(view, R.id.btn_use_3_2, "field 'btnUse32'", TextView.class);
        btnUse32View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Guideline is a ConstraintLayout helper view. It is still a required lookup, so deleting
        // it from the layout makes construction fail even though nothing here clicks it.
        target.guideline17 = Utils.findRequiredViewAsType(source, R.id.guideline17, "field 'guideline17'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_3_2, "field 'layoutQuan32' and method 'onClick'");
        target.layoutQuan32 = Utils.castView(view, R.id.layout_quan_3_2, "field 'layoutQuan32'", ConstraintLayout.class);
        layoutQuan32View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 3_3 adds its own image before the texts. As at 3_2, the image comes before the
        // discount value, and its Guideline comes between the button and the container.
        target.imageView3533 = Utils.findRequiredViewAsType(source, R.id.imageView35_3_3, "field 'imageView3533'", ImageView.class);
        target.discountValue33 = Utils.findRequiredViewAsType(source, R.id.discount_value_3_3, "field 'discountValue33'", TextView.class);
        target.textView8433 = Utils.findRequiredViewAsType(source, R.id.textView84_3_3, "field 'textView8433'", TextView.class);
        target.typeName33 = Utils.findRequiredViewAsType(source, R.id.type_name_3_3, "field 'typeName33'", TextView.class);
        target.desc33 = Utils.findRequiredViewAsType(source, R.id.desc_3_3, "field 'desc33'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_3_3, "field 'btnUse33' and method 'onClick'");
        target.btnUse33 = Utils.castView(view, R.id.btn_use_3_3, "field 'btnUse33'", TextView.class);
        btnUse33View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 3_3 uses a guideline18 id while 3_2 uses guideline17. The same split shows up
        // in group 6, where 6_5 binds R.id.guideline17_6_5 and 6_6 binds R.id.guideline18_6_6.
        target.guideline18 = Utils.findRequiredViewAsType(source, R.id.guideline18, "field 'guideline18'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_3_3, "field 'layoutQuan33' and method 'onClick'");
        target.layoutQuan33 = Utils.castView(view, R.id.layout_quan_3_3, "field 'layoutQuan33'", ConstraintLayout.class);
        layoutQuan33View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This LinearLayout is the third bare layout_quan_G container. Like the others it is
        // looked up only after all of its group's positions are bound.
        target.layoutQuan3 = Utils.findRequiredViewAsType(source, R.id.layout_quan_3, "field 'layoutQuan3'", LinearLayout.class);
        // Group 4 has four positions. None of them has an ImageView or Guideline, so each one
        // binds exactly four texts, one button and one clickable container.
        target.discountValue41 = Utils.findRequiredViewAsType(source, R.id.discount_value_4_1, "field 'discountValue41'", TextView.class);
        target.textView8441 = Utils.findRequiredViewAsType(source, R.id.textView84_4_1, "field 'textView8441'", TextView.class);
        target.typeName41 = Utils.findRequiredViewAsType(source, R.id.type_name_4_1, "field 'typeName41'", TextView.class);
        target.desc41 = Utils.findRequiredViewAsType(source, R.id.desc_4_1, "field 'desc41'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_4_1, "field 'btnUse41' and method 'onClick'");
        target.btnUse41 = Utils.castView(view, R.id.btn_use_4_1, "field 'btnUse41'", TextView.class);
        btnUse41View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quan_4_1, "field 'layoutQuan41' and method 'onClick'");
        target.layoutQuan41 = Utils.castView(view, R.id.layout_quan_4_1, "field 'layoutQuan41'", ConstraintLayout.class);
        layoutQuan41View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 4_2 uses the same lookups as 4_1. A failure here still leaves the fragment's
        // 4_1 fields and both 4_1 listeners in place, because everything before the failing line
        // has already run.
        target.discountValue42 = Utils.findRequiredViewAsType(source, R.id.discount_value_4_2, "field 'discountValue42'", TextView.class);
        target.textView8442 = Utils.findRequiredViewAsType(source, R.id.textView84_4_2, "field 'textView8442'", TextView.class);
        target.typeName42 = Utils.findRequiredViewAsType(source, R.id.type_name_4_2, "field 'typeName42'", TextView.class);
        target.desc42 = Utils.findRequiredViewAsType(source, R.id.desc_4_2, "field 'desc42'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_4_2, "field 'btnUse42' and method 'onClick'");
        target.btnUse42 = Utils.castView(view, R.id.btn_use_4_2, "field 'btnUse42'", TextView.class);
        btnUse42View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quan_4_2, "field 'layoutQuan42' and method 'onClick'");
        target.layoutQuan42 = Utils.castView(view, R.id.layout_quan_4_2, "field 'layoutQuan42'", ConstraintLayout.class);
        layoutQuan42View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 4_3, same steps as 4_1 and 4_2.
        target.discountValue43 = Utils.findRequiredViewAsType(source, R.id.discount_value_4_3, "field 'discountValue43'", TextView.class);
        target.textView8443 = Utils.findRequiredViewAsType(source, R.id.textView84_4_3, "field 'textView8443'", TextView.class);
        target.typeName43 = Utils.findRequiredViewAsType(source, R.id.type_name_4_3, "field 'typeName43'", TextView.class);
        target.desc43 = Utils.findRequiredViewAsType(source, R.id.desc_4_3, "field 'desc43'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_4_3, "field 'btnUse43' and method 'onClick'");
        target.btnUse43 = Utils.castView(view, R.id.btn_use_4_3, "field 'btnUse43'", TextView.class);
        btnUse43View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quan_4_3, "field 'layoutQuan43' and method 'onClick'");
        target.layoutQuan43 = Utils.castView(view, R.id.layout_quan_4_3, "field 'layoutQuan43'", ConstraintLayout.class);
        layoutQuan43View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 4_4 is the last of group 4. Its button and container are the final listeners
        // attached before the layout_quan_4 lookup.
        target.discountValue44 = Utils.findRequiredViewAsType(source, R.id.discount_value_4_4, "field 'discountValue44'", TextView.class);
        target.textView8444 = Utils.findRequiredViewAsType(source, R.id.textView84_4_4, "field 'textView8444'", TextView.class);
        target.typeName44 = Utils.findRequiredViewAsType(source, R.id.type_name_4_4, "field 'typeName44'", TextView.class);
        target.desc44 = Utils.findRequiredViewAsType(source, R.id.desc_4_4, "field 'desc44'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_4_4, "field 'btnUse44' and method 'onClick'");
        target.btnUse44 = Utils.castView(view, R.id.btn_use_4_4, "field 'btnUse44'", TextView.class);
        btnUse44View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quan_4_4, "field 'layoutQuan44' and method 'onClick'");
        target.layoutQuan44 = Utils.castView(view, R.id.layout_quan_4_4, "field 'layoutQuan44'", ConstraintLayout.class);
        layoutQuan44View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_quan_4 is again only a LinearLayout field on the fragment, with nothing stored in
        // this class.
        target.layoutQuan4 = Utils.findRequiredViewAsType(source, R.id.layout_quan_4, "field 'layoutQuan4'", LinearLayout.class);
        // Group 5 has five positions. Positions 2 to 5 each add an ImageView before their texts
        // and a Guideline between button and container, all with suffixed ids; position 5_1 has
        // neither.
        target.discountValue51 = Utils.findRequiredViewAsType(source, R.id.discount_value_5_1, "field 'discountValue51'", TextView.class);
        target.textView8451 = Utils.findRequiredViewAsType(source, R.id.textView84_5_1, "field 'textView8451'", TextView.class);
        target.typeName51 = Utils.findRequiredViewAsType(source, R.id.type_name_5_1, "field 'typeName51'", TextView.class);
        target.desc51 = Utils.findRequiredViewAsType(source, R.id.desc_5_1, "field 'desc51'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_5_1, "field 'btnUse51' and method 'onClick'");
        target.btnUse51 = Utils.castView(view, R.id.btn_use_5_1, "field 'btnUse51'", TextView.class);
        btnUse51View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_quan_5_1, "field 'layoutQuan51' and method 'onClick'");
        target.layoutQuan51 = Utils.castView(view, R.id.layout_quan_5_1, "field 'layoutQuan51'", ConstraintLayout.class);
        layoutQuan51View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Image for 5_2, named imageView3552 after R.id.imageView35_5_2. The unsuffixed
        // R.id.imageView35 is used only at 3_2.
        target.imageView3552 = Utils.findRequiredViewAsType(source, R.id.imageView35_5_2, "field 'imageView3552'", ImageView.class);
        target.discountValue52 = Utils.findRequiredViewAsType(source, R.id.discount_value_5_2, "field 'discountValue52'", TextView.class);
        target.textView8452 = Utils.findRequiredViewAsType(source, R.id.textView84_5_2, "field 'textView8452'", TextView.class);
        target.typeName52 = Utils.findRequiredViewAsType(source, R.id.type_name_5_2, "field 'typeName52'", TextView.class);
        target.desc52 = Utils.findRequiredViewAsType(source, R.id.desc_5_2, "field 'desc52'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_5_2, "field 'btnUse52' and method 'onClick'");
        target.btnUse52 = Utils.castView(view, R.id.btn_use_5_2, "field 'btnUse52'", TextView.class);
        btnUse52View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Guideline for 5_2. Its field drops the underscores from R.id.guideline17_5_2, giving
        // guideline1752.
        target.guideline1752 = Utils.findRequiredViewAsType(source, R.id.guideline17_5_2, "field 'guideline1752'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_5_2, "field 'layoutQuan52' and method 'onClick'");
        target.layoutQuan52 = Utils.castView(view, R.id.layout_quan_5_2, "field 'layoutQuan52'", ConstraintLayout.class);
        layoutQuan52View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 5_3 repeats the 5_2 layout: image, four texts, button, guideline, container.
        target.imageView3553 = Utils.findRequiredViewAsType(source, R.id.imageView35_5_3, "field 'imageView3553'", ImageView.class);
        target.discountValue53 = Utils.findRequiredViewAsType(source, R.id.discount_value_5_3, "field 'discountValue53'", TextView.class);
        target.textView8453 = Utils.findRequiredViewAsType(source, R.id.textView84_5_3, "field 'textView8453'", TextView.class);
        target.typeName53 = Utils.findRequiredViewAsType(source, R.id.type_name_5_3, "field 'typeName53'", TextView.class);
        target.desc53 = Utils.findRequiredViewAsType(source, R.id.desc_5_3, "field 'desc53'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_5_3, "field 'btnUse53' and method 'onClick'");
        target.btnUse53 = Utils.castView(view, R.id.btn_use_5_3, "field 'btnUse53'", TextView.class);
        btnUse53View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The 5_3 guideline is bound before the container, in the same order as 5_2.
        target.guideline1753 = Utils.findRequiredViewAsType(source, R.id.guideline17_5_3, "field 'guideline1753'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_5_3, "field 'layoutQuan53' and method 'onClick'");
        target.layoutQuan53 = Utils.castView(view, R.id.layout_quan_5_3, "field 'layoutQuan53'", ConstraintLayout.class);
        layoutQuan53View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 5_4 follows the same sequence.
        target.imageView3554 = Utils.findRequiredViewAsType(source, R.id.imageView35_5_4, "field 'imageView3554'", ImageView.class);
        target.discountValue54 = Utils.findRequiredViewAsType(source, R.id.discount_value_5_4, "field 'discountValue54'", TextView.class);
        target.textView8454 = Utils.findRequiredViewAsType(source, R.id.textView84_5_4, "field 'textView8454'", TextView.class);
        target.typeName54 = Utils.findRequiredViewAsType(source, R.id.type_name_5_4, "field 'typeName54'", TextView.class);
        target.desc54 = Utils.findRequiredViewAsType(source, R.id.desc_5_4, "field 'desc54'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_5_4, "field 'btnUse54' and method 'onClick'");
        target.btnUse54 = Utils.castView(view, R.id.btn_use_5_4, "field 'btnUse54'", TextView.class);
        btnUse54View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The 5_4 guideline, bound like the 5_2 and 5_3 ones.
        target.guideline1754 = Utils.findRequiredViewAsType(source, R.id.guideline17_5_4, "field 'guideline1754'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_5_4, "field 'layoutQuan54' and method 'onClick'");
        target.layoutQuan54 = Utils.castView(view, R.id.layout_quan_5_4, "field 'layoutQuan54'", ConstraintLayout.class);
        layoutQuan54View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 5_5 is the last in group 5 and has the same shape as 5_2 to 5_4.
        target.imageView3555 = Utils.findRequiredViewAsType(source, R.id.imageView35_5_5, "field 'imageView3555'", ImageView.class);
        target.discountValue55 = Utils.findRequiredViewAsType(source, R.id.discount_value_5_5, "field 'discountValue55'", TextView.class);
        target.textView8455 = Utils.findRequiredViewAsType(source, R.id.textView84_5_5, "field 'textView8455'", TextView.class);
        target.typeName55 = Utils.findRequiredViewAsType(source, R.id.type_name_5_5, "field 'typeName55'", TextView.class);
        target.desc55 = Utils.findRequiredViewAsType(source, R.id.desc_5_5, "field 'desc55'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_5_5, "field 'btnUse55' and method 'onClick'");
        target.btnUse55 = Utils.castView(view, R.id.btn_use_5_5, "field 'btnUse55'", TextView.class);
        btnUse55View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The 5_5 guideline is the last Guideline in group 5.
        target.guideline1755 = Utils.findRequiredViewAsType(source, R.id.guideline17_5_5, "field 'guideline1755'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_5_5, "field 'layoutQuan55' and method 'onClick'");
        target.layoutQuan55 = Utils.castView(view, R.id.layout_quan_5_5, "field 'layoutQuan55'", ConstraintLayout.class);
        layoutQuan55View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bare layout_quan_5 LinearLayout, with no listener, like the other group rows after
        // group 1.
        target.layoutQuan5 = Utils.findRequiredViewAsType(source, R.id.layout_quan_5, "field 'layoutQuan5'", LinearLayout.class);
        // Group 6 starts at position 4 and runs to 6. Ids 6_1 to 6_3 are never looked up, so the
        // layout does not need them and nothing here would bind them if present.
        target.discountValue64 = Utils.findRequiredViewAsType(source, R.id.discount_value_6_4, "field 'discountValue64'", TextView.class);
        target.textView8464 = Utils.findRequiredViewAsType(source, R.id.textView84_6_4, "field 'textView8464'", TextView.class);
        target.typeName64 = Utils.findRequiredViewAsType(source, R.id.type_name_6_4, "field 'typeName64'", TextView.class);
        target.desc64 = Utils.findRequiredViewAsType(source, R.id.desc_6_4, "field 'desc64'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_6_4, "field 'btnUse64' and method 'onClick'");
        target.btnUse64 = Utils.castView(view, R.id.btn_use_6_4, "field 'btnUse64'", TextView.class);
        btnUse64View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The 6_4 container is the first clickable view in group 6 after its button. Like 5_1,
        // position 6_4 has no ImageView or Guideline.
        view = Utils.findRequiredView(source, R.id.layout_quan_6_4, "field 'layoutQuan64' and method 'onClick'");
        target.layoutQuan64 = Utils.castView(view, R.id.layout_quan_6_4, "field 'layoutQuan64'", ConstraintLayout.class);
        layoutQuan64View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Positions 6_5 and 6_6 each carry an image, mirroring 3_2 and 3_3 from group 3 but with
        // suffixed ids.
        target.imageView3565 = Utils.findRequiredViewAsType(source, R.id.imageView35_6_5, "field 'imageView3565'", ImageView.class);
        target.discountValue65 = Utils.findRequiredViewAsType(source, R.id.discount_value_6_5, "field 'discountValue65'", TextView.class);
        target.textView8465 = Utils.findRequiredViewAsType(source, R.id.textView84_6_5, "field 'textView8465'", TextView.class);
        target.typeName65 = Utils.findRequiredViewAsType(source, R.id.type_name_6_5, "field 'typeName65'", TextView.class);
        target.desc65 = Utils.findRequiredViewAsType(source, R.id.desc_6_5, "field 'desc65'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_6_5, "field 'btnUse65' and method 'onClick'");
        target.btnUse65 = Utils.castView(view, R.id.btn_use_6_5, "field 'btnUse65'", TextView.class);
        btnUse65View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The 6_5 guideline uses a guideline17 id, matching the group-5 positions and 3_2.
        target.guideline1765 = Utils.findRequiredViewAsType(source, R.id.guideline17_6_5, "field 'guideline1765'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_6_5, "field 'layoutQuan65' and method 'onClick'");
        target.layoutQuan65 = Utils.castView(view, R.id.layout_quan_6_5, "field 'layoutQuan65'", ConstraintLayout.class);
        layoutQuan65View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Position 6_6 is the last numbered position, and its lookups finish the per-position
        // pattern.
        target.imageView3566 = Utils.findRequiredViewAsType(source, R.id.imageView35_6_6, "field 'imageView3566'", ImageView.class);
        target.discountValue66 = Utils.findRequiredViewAsType(source, R.id.discount_value_6_6, "field 'discountValue66'", TextView.class);
        target.textView8466 = Utils.findRequiredViewAsType(source, R.id.textView84_6_6, "field 'textView8466'", TextView.class);
        target.typeName66 = Utils.findRequiredViewAsType(source, R.id.type_name_6_6, "field 'typeName66'", TextView.class);
        target.desc66 = Utils.findRequiredViewAsType(source, R.id.desc_6_6, "field 'desc66'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_6_6, "field 'btnUse66' and method 'onClick'");
        target.btnUse66 = Utils.castView(view, R.id.btn_use_6_6, "field 'btnUse66'", TextView.class);
        btnUse66View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is named guideline1866 after R.id.guideline18_6_6. Like 3_3, this position
        // uses a guideline18 id rather than guideline17.
        target.guideline1866 = Utils.findRequiredViewAsType(source, R.id.guideline18_6_6, "field 'guideline1866'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_quan_6_6, "field 'layoutQuan66' and method 'onClick'");
        target.layoutQuan66 = Utils.castView(view, R.id.layout_quan_6_6, "field 'layoutQuan66'", ConstraintLayout.class);
        layoutQuan66View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout_quan_6 LinearLayout field, looked up once all of group 6 is bound.
        target.layoutQuan6 = Utils.findRequiredViewAsType(source, R.id.layout_quan_6, "field 'layoutQuan6'", LinearLayout.class);
        // layout_linear is a further LinearLayout with no listener, bound after every layout_quan
        // view.
        target.layoutLinear = Utils.findRequiredViewAsType(source, R.id.layout_linear, "field 'layoutLinear'", LinearLayout.class);
        // btn_close is the last lookup, so its listener is attached only if every earlier lookup
        // succeeded. A missing or mistyped view anywhere above means the constructor throws before
        // the close view ever gets a listener.
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
        // Cast to ImageView, so the layout must put an ImageView or a subclass such as ImageButton
        // at this id.
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same forward as every other listener. onClick receives the close view and
                // must act on it itself; nothing here dismisses anything.
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor in two passes. It first clears every fragment field so the fragment
     * stops holding the view tree, then detaches every listener this binding installed. It needs a
     * binding whose constructor returned normally.
     */
    @Override
    public void unbind() {
        // Read into a local first, because this.target is cleared two lines down while the
        // fragment is still needed to null its fields.
        DaEHongBaoTwoDialogfragment target = this.target;
        // A second call finds target already null and throws here. It never gets to the listener
        // pass, where the already-cleared xxxView fields would cause a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work. If a later step throws, another call still stops at the
        // check above instead of rerunning on half-cleared fields.
        this.target = null;

        // Every fragment field the constructor assigned is set to null in the same order,
        // including views that never had a listener. Fragment code that reads these fields after
        // unbind gets null.
        target.topImg = null;
        target.discountValue11 = null;
        target.textView8411 = null;
        target.typeName11 = null;
        target.desc11 = null;
        target.btnUse11 = null;
        target.layoutQuan1 = null;
        target.discountValue21 = null;
        target.textView8421 = null;
        target.typeName21 = null;
        target.desc21 = null;
        target.btnUse21 = null;
        target.layoutQuan21 = null;
        target.discountValue22 = null;
        target.textView8422 = null;
        target.typeName22 = null;
        target.desc22 = null;
        target.btnUse22 = null;
        target.layoutQuan22 = null;
        // Group containers like layout_quan_2 are nulled at the same point they were bound, right
        // after their group's last position.
        target.layoutQuan2 = null;
        target.discountValue31 = null;
        target.textView8431 = null;
        target.typeName31 = null;
        target.desc31 = null;
        target.btnUse31 = null;
        target.layoutQuan31 = null;
        target.imageView35 = null;
        target.discountValue32 = null;
        target.textView8432 = null;
        target.typeName32 = null;
        target.desc32 = null;
        target.btnUse32 = null;
        target.guideline17 = null;
        target.layoutQuan32 = null;
        target.imageView3533 = null;
        target.discountValue33 = null;
        target.textView8433 = null;
        target.typeName33 = null;
        target.desc33 = null;
        target.btnUse33 = null;
        target.guideline18 = null;
        target.layoutQuan33 = null;
        // layout_quan_3 goes together with the group 3 views; guideline17, guideline18 and
        // imageView35 were cleared above within their positions.
        target.layoutQuan3 = null;
        target.discountValue41 = null;
        target.textView8441 = null;
        target.typeName41 = null;
        target.desc41 = null;
        target.btnUse41 = null;
        target.layoutQuan41 = null;
        target.discountValue42 = null;
        target.textView8442 = null;
        target.typeName42 = null;
        target.desc42 = null;
        target.btnUse42 = null;
        target.layoutQuan42 = null;
        target.discountValue43 = null;
        target.textView8443 = null;
        target.typeName43 = null;
        target.desc43 = null;
        target.btnUse43 = null;
        target.layoutQuan43 = null;
        target.discountValue44 = null;
        target.textView8444 = null;
        target.typeName44 = null;
        target.desc44 = null;
        target.btnUse44 = null;
        target.layoutQuan44 = null;
        // Group 4 ends with its row container; none of its positions had image or guideline fields
        // to clear.
        target.layoutQuan4 = null;
        target.discountValue51 = null;
        target.textView8451 = null;
        target.typeName51 = null;
        target.desc51 = null;
        target.btnUse51 = null;
        target.layoutQuan51 = null;
        target.imageView3552 = null;
        target.discountValue52 = null;
        target.textView8452 = null;
        target.typeName52 = null;
        target.desc52 = null;
        target.btnUse52 = null;
        target.guideline1752 = null;
        target.layoutQuan52 = null;
        target.imageView3553 = null;
        target.discountValue53 = null;
        target.textView8453 = null;
        target.typeName53 = null;
        target.desc53 = null;
        target.btnUse53 = null;
        target.guideline1753 = null;
        target.layoutQuan53 = null;
        target.imageView3554 = null;
        target.discountValue54 = null;
        target.textView8454 = null;
        target.typeName54 = null;
        target.desc54 = null;
        target.btnUse54 = null;
        target.guideline1754 = null;
        target.layoutQuan54 = null;
        target.imageView3555 = null;
        target.discountValue55 = null;
        target.textView8455 = null;
        target.typeName55 = null;
        target.desc55 = null;
        target.btnUse55 = null;
        target.guideline1755 = null;
        target.layoutQuan55 = null;
        // Group 5's row container is cleared after all five positions and their images and
        // guidelines.
        target.layoutQuan5 = null;
        target.discountValue64 = null;
        target.textView8464 = null;
        target.typeName64 = null;
        target.desc64 = null;
        target.btnUse64 = null;
        target.layoutQuan64 = null;
        target.imageView3565 = null;
        target.discountValue65 = null;
        target.textView8465 = null;
        target.typeName65 = null;
        target.desc65 = null;
        target.btnUse65 = null;
        target.guideline1765 = null;
        target.layoutQuan65 = null;
        target.imageView3566 = null;
        target.discountValue66 = null;
        target.textView8466 = null;
        target.typeName66 = null;
        target.desc66 = null;
        target.btnUse66 = null;
        target.guideline1866 = null;
        target.layoutQuan66 = null;
        target.layoutQuan6 = null;
        // layout_linear and btnClose are the last two fragment fields, matching the end of the
        // constructor.
        target.layoutLinear = null;
        target.btnClose = null;

        // Listeners come off only after the fragment fields are cleared. The order is harmless
        // because this pass uses this class's own xxxView copies, not the fragment fields. Each
        // view gets setOnClickListener(null) and the copy is dropped, so neither the views nor
        // this binding keep a listener that points at the fragment.
        btnUse11View.setOnClickListener(null);
        btnUse11View = null;
        layoutQuan1View.setOnClickListener(null);
        layoutQuan1View = null;
        btnUse21View.setOnClickListener(null);
        btnUse21View = null;
        layoutQuan21View.setOnClickListener(null);
        layoutQuan21View = null;
        btnUse22View.setOnClickListener(null);
        btnUse22View = null;
        layoutQuan22View.setOnClickListener(null);
        layoutQuan22View = null;
        btnUse31View.setOnClickListener(null);
        btnUse31View = null;
        layoutQuan31View.setOnClickListener(null);
        layoutQuan31View = null;
        btnUse32View.setOnClickListener(null);
        btnUse32View = null;
        layoutQuan32View.setOnClickListener(null);
        layoutQuan32View = null;
        btnUse33View.setOnClickListener(null);
        btnUse33View = null;
        layoutQuan33View.setOnClickListener(null);
        layoutQuan33View = null;
        // Group 4 detaches eight views, a button and a container for each of its four positions.
        btnUse41View.setOnClickListener(null);
        btnUse41View = null;
        layoutQuan41View.setOnClickListener(null);
        layoutQuan41View = null;
        btnUse42View.setOnClickListener(null);
        btnUse42View = null;
        layoutQuan42View.setOnClickListener(null);
        layoutQuan42View = null;
        btnUse43View.setOnClickListener(null);
        btnUse43View = null;
        layoutQuan43View.setOnClickListener(null);
        layoutQuan43View = null;
        btnUse44View.setOnClickListener(null);
        btnUse44View = null;
        layoutQuan44View.setOnClickListener(null);
        layoutQuan44View = null;
        // Group 5 detaches ten views. Its images and guidelines had no listener, so they need no
        // step here.
        btnUse51View.setOnClickListener(null);
        btnUse51View = null;
        layoutQuan51View.setOnClickListener(null);
        layoutQuan51View = null;
        btnUse52View.setOnClickListener(null);
        btnUse52View = null;
        layoutQuan52View.setOnClickListener(null);
        layoutQuan52View = null;
        btnUse53View.setOnClickListener(null);
        btnUse53View = null;
        layoutQuan53View.setOnClickListener(null);
        layoutQuan53View = null;
        btnUse54View.setOnClickListener(null);
        btnUse54View = null;
        layoutQuan54View.setOnClickListener(null);
        layoutQuan54View = null;
        btnUse55View.setOnClickListener(null);
        btnUse55View = null;
        layoutQuan55View.setOnClickListener(null);
        layoutQuan55View = null;
        // Group 6 detaches only positions 6_4 to 6_6, the same views that received listeners in
        // the constructor.
        btnUse64View.setOnClickListener(null);
        btnUse64View = null;
        layoutQuan64View.setOnClickListener(null);
        layoutQuan64View = null;
        btnUse65View.setOnClickListener(null);
        btnUse65View = null;
        layoutQuan65View.setOnClickListener(null);
        layoutQuan65View = null;
        btnUse66View.setOnClickListener(null);
        btnUse66View = null;
        layoutQuan66View.setOnClickListener(null);
        layoutQuan66View = null;
        // The close view is detached last, mirroring the constructor. After this line no view from
        // this binding can reach the fragment's onClick.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
