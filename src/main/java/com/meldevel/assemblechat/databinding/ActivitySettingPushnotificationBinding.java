/*
 * Turns the push-notification settings layout into one object of typed view references. inflate
 * builds the tree from R.layout.activity_setting_pushnotification, optionally adds it to a parent,
 * and then hands it to bind. bind looks up each required child by id in a fixed order and throws
 * on the first one absent, so a returned instance has every field filled. Callers get the title
 * bar, seven Switch controls, six TextViews and four plain Views, and the root LinearLayout is
 * reachable both through getRoot and as layoutRoot, which are the same object.
 */
package com.meldevel.assemblechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the instance; a layout that drops or renames one of these ids makes bind throw rather than
 * leave a null here.
 */
public final class ActivitySettingPushnotificationBinding implements ViewBinding {
    /**
     * Same object as layoutRoot; because it is private, outside code reaches it only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id: bind stores the root view itself here, so changes made through layoutRoot
     * apply to the whole inflated tree.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final Switch switchBtnPushAitemi;

    @NonNull
    public final Switch switchBtnPushChat;

    @NonNull
    public final Switch switchBtnPushCollege;

    @NonNull
    public final Switch switchBtnPushComment;

    @NonNull
    public final Switch switchBtnPushNodisturbing;

    @NonNull
    public final Switch switchBtnPushShowtogether;

    @NonNull
    public final Switch switchBtnPushSystem;

    @NonNull
    public final ACTitleBar tbTop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private, so bind is the only caller, and it calls this only after all eighteen child lookups
     * succeed; the arguments are assigned in the same order the fields are declared.
     */
    private ActivitySettingPushnotificationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull Switch switchBtnPushAitemi,
            @NonNull Switch switchBtnPushChat, @NonNull Switch switchBtnPushCollege,
            @NonNull Switch switchBtnPushComment, @NonNull Switch switchBtnPushNodisturbing,
            @NonNull Switch switchBtnPushShowtogether, @NonNull Switch switchBtnPushSystem,
            @NonNull ACTitleBar tbTop, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.switchBtnPushAitemi = switchBtnPushAitemi;
        this.switchBtnPushChat = switchBtnPushChat;
        this.switchBtnPushCollege = switchBtnPushCollege;
        this.switchBtnPushComment = switchBtnPushComment;
        this.switchBtnPushNodisturbing = switchBtnPushNodisturbing;
        this.switchBtnPushShowtogether = switchBtnPushShowtogether;
        this.switchBtnPushSystem = switchBtnPushSystem;
        this.tbTop = tbTop;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static ActivitySettingPushnotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the returned root stands alone and the caller must
        // attach it or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPushnotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root from that
        // container, while false keeps the call from attaching and makes it return the layout root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_setting_pushnotification, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing, the exception arrives
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPushnotificationBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException ahead of any missing-view check; this same object later also
            // fills rootView.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            // The checks run in this fixed order and stop at the first null. For example, with
            // both tv_3 and view_2 absent, the exception names tv_3 because tv_3 is checked first.
            id = R.id.switch_btn_push_aitemi;
            // findChildViewById returns null instead of throwing when no child carries the id. The
            // result is cast to Switch on assignment, so a view of another class under this id
            // throws ClassCastException rather than taking the missing-view path.
            Switch switchBtnPushAitemi = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushAitemi == null) {
                break missingId;
            }

            id = R.id.switch_btn_push_chat;
            Switch switchBtnPushChat = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushChat == null) {
                break missingId;
            }

            id = R.id.switch_btn_push_college;
            Switch switchBtnPushCollege = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushCollege == null) {
                break missingId;
            }

            id = R.id.switch_btn_push_comment;
            Switch switchBtnPushComment = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushComment == null) {
                break missingId;
            }

            id = R.id.switch_btn_push_nodisturbing;
            Switch switchBtnPushNodisturbing = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushNodisturbing == null) {
                break missingId;
            }

            id = R.id.switch_btn_push_showtogether;
            Switch switchBtnPushShowtogether = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushShowtogether == null) {
                break missingId;
            }

            id = R.id.switch_btn_push_system;
            Switch switchBtnPushSystem = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnPushSystem == null) {
                break missingId;
            }

            id = R.id.tb_top;
            ACTitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned non-null, which lets every field
            // keep its @NonNull promise; the root is passed twice, once as rootView and once as
            // layoutRoot.
            return new ActivitySettingPushnotificationBinding((LinearLayout) rootView, layoutRoot,
                    switchBtnPushAitemi, switchBtnPushChat, switchBtnPushCollege,
                    switchBtnPushComment, switchBtnPushNodisturbing, switchBtnPushShowtogether,
                    switchBtnPushSystem, tbTop, tv1, tv2, tv3, tv4, tv5, tv6, view1, view2, view3,
                    view4);
        }
        // Turns the numeric id into its full resource name, such as
        // com.meldevel.assemblechat:id/tv_3, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this NullPointerException, for example with the message
        // Missing required view with ID: com.meldevel.assemblechat:id/view_4 when only the last
        // lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
