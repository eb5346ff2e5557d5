/*
 * Holds typed references to each view in the fragment_user_mine layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order, and the private constructor stores them in final fields. The
 * first id that cannot be found stops the binding with a NullPointerException that names that
 * resource, so an instance exists only when all twenty views were found.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fragment user mine  布局绑定类
 */
public final class FragmentUserMineBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given to NestedScrollView, so a layout whose
     * root is another class fails with ClassCastException before any field is stored.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clFeedback;

    @NonNull
    public final CircleImageView cvUserHead;

    @NonNull
    public final ImageView ivUserVipStatus;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final SuperTextView stAboutUs;

    @NonNull
    public final SuperTextView stAllAgreement;

    @NonNull
    public final SuperTextView stClearCache;

    @NonNull
    public final SuperTextView stContactServer;

    @NonNull
    public final SuperTextView stInfoCollectList;

    @NonNull
    public final SuperTextView stReportFeedBack;

    @NonNull
    public final SuperTextView stThirdSdkList;

    @NonNull
    public final SuperTextView stToComment;

    @NonNull
    public final SuperTextView stUserFeedBack;

    /**
     * Declared as an ImageView. The view under this id must be an ImageView, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView stVipContainer;

    @NonNull
    public final TextView tvICP;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final RelativeLayout userInfoContainer;

    /**
     * Typed as plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View vRedDot;

    private FragmentUserMineBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clFeedback, @NonNull CircleImageView cvUserHead,
            @NonNull ImageView ivUserVipStatus, @NonNull LinearLayout linearLayout,
            @NonNull MyActionBar myActionBar, @NonNull SuperTextView stAboutUs,
            @NonNull SuperTextView stAllAgreement, @NonNull SuperTextView stClearCache,
            @NonNull SuperTextView stContactServer, @NonNull SuperTextView stInfoCollectList,
            @NonNull SuperTextView stReportFeedBack, @NonNull SuperTextView stThirdSdkList,
            @NonNull SuperTextView stToComment, @NonNull SuperTextView stUserFeedBack,
            @NonNull ImageView stVipContainer, @NonNull TextView tvICP, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName, @NonNull RelativeLayout userInfoContainer,
            @NonNull View vRedDot) {
        this.rootView = rootView;
        this.clFeedback = clFeedback;
        this.cvUserHead = cvUserHead;
        this.ivUserVipStatus = ivUserVipStatus;
        this.linearLayout = linearLayout;
        this.myActionBar = myActionBar;
        this.stAboutUs = stAboutUs;
        this.stAllAgreement = stAllAgreement;
        this.stClearCache = stClearCache;
        this.stContactServer = stContactServer;
        this.stInfoCollectList = stInfoCollectList;
        this.stReportFeedBack = stReportFeedBack;
        this.stThirdSdkList = stThirdSdkList;
        this.stToComment = stToComment;
        this.stUserFeedBack = stUserFeedBack;
        this.stVipContainer = stVipContainer;
        this.tvICP = tvICP;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userInfoContainer = userInfoContainer;
        this.vRedDot = vRedDot;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. The root's layout params are therefore not resolved
     * against any container, and the caller must add the root to a parent itself.
     */
    @NonNull
    public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when the caller asks to attach, so the parent is
        // used only to build the layout params. The root is added explicitly below. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_user_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserMineBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, and the message below uses it.
        int id;
        // Labeled block: any break skips the constructor call and falls through to the throw after
        // the block.
        missingId: {
            id = R.id.clFeedback;
            // findChildViewById searches the descendants of rootView. Its generic result is
            // assigned to the declared type, so a view of an unrelated class under this id throws
            // ClassCastException here instead of returning null.
            ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
            if (clFeedback == null) {
                break missingId;
            }

            id = R.id.cvUserHead;
            CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
            if (cvUserHead == null) {
                break missingId;
            }

            id = R.id.ivUserVipStatus;
            ImageView ivUserVipStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivUserVipStatus == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.myActionBar;
            MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
            if (myActionBar == null) {
                break missingId;
            }

            id = R.id.stAboutUs;
            SuperTextView stAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (stAboutUs == null) {
                break missingId;
            }

            id = R.id.stAllAgreement;
            SuperTextView stAllAgreement = ViewBindings.findChildViewById(rootView, id);
            if (stAllAgreement == null) {
                break missingId;
            }

            id = R.id.stClearCache;
            SuperTextView stClearCache = ViewBindings.findChildViewById(rootView, id);
            if (stClearCache == null) {
                break missingId;
            }

            id = R.id.stContactServer;
            SuperTextView stContactServer = ViewBindings.findChildViewById(rootView, id);
            if (stContactServer == null) {
                break missingId;
            }

            id = R.id.stInfoCollectList;
            SuperTextView stInfoCollectList = ViewBindings.findChildViewById(rootView, id);
            if (stInfoCollectList == null) {
                break missingId;
            }

            id = R.id.stReportFeedBack;
            SuperTextView stReportFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (stReportFeedBack == null) {
                break missingId;
            }

            id = R.id.stThirdSdkList;
            SuperTextView stThirdSdkList = ViewBindings.findChildViewById(rootView, id);
            if (stThirdSdkList == null) {
                break missingId;
            }

            id = R.id.stToComment;
            SuperTextView stToComment = ViewBindings.findChildViewById(rootView, id);
            if (stToComment == null) {
                break missingId;
            }

            id = R.id.stUserFeedBack;
            SuperTextView stUserFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (stUserFeedBack == null) {
                break missingId;
            }

            id = R.id.stVipContainer;
            ImageView stVipContainer = ViewBindings.findChildViewById(rootView, id);
            if (stVipContainer == null) {
                break missingId;
            }

            id = R.id.tvICP;
            TextView tvICP = ViewBindings.findChildViewById(rootView, id);
            if (tvICP == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userInfoContainer;
            RelativeLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            id = R.id.vRedDot;
            View vRedDot = ViewBindings.findChildViewById(rootView, id);
            if (vRedDot == null) {
                break missingId;
            }

            // Reached only when all twenty lookups above returned non-null. The arguments follow
            // the constructor's parameter order, which must stay in step with the field
            // assignments.
            return new FragmentUserMineBinding((NestedScrollView) rootView, clFeedback, cvUserHead,
                    ivUserVipStatus, linearLayout, myActionBar, stAboutUs, stAllAgreement,
                    stClearCache, stContactServer, stInfoCollectList, stReportFeedBack,
                    stThirdSdkList, stToComment, stUserFeedBack, stVipContainer, tvICP, tvTitle,
                    tvUserName, userInfoContainer, vRedDot);
        }
        // Only the first missing id is reported, in lookup order. getResourceName returns the full
        // "package:id/entry" form. For example, if only tvICP were absent, the message ends in
        // ":id/tvICP" with the package in front.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
