/*
 * Holds direct references to the sixteen child views of the list_video_content_view layout, plus
 * its root, so callers can reach them without repeated lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind can also be called on a view inflated elsewhere. bind
 * resolves every child by ID before it calls the private constructor, so a returned instance never
 * has an unset field. If any child is absent it throws instead of returning a partial binding.
 * getRoot hands back the ConstraintLayout that was bound.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only be made through bind, because the constructor is private. All fields are
 * final, so the view references fixed at bind time stay the same for the life of the binding.
 */
public final class ListVideoContentViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the bound view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cardLatest;

    @NonNull
    public final AppCompatImageView imgComment;

    /**
     * Declared as a Material ShapeableImageView rather than an AppCompat image view, so shape and
     * corner settings can be applied to it directly.
     */
    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final AppCompatImageView imgPlay;

    /**
     * Held as a CircleImageView from the hdodenhof library, matching the class bind looks it up
     * as.
     */
    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final AppCompatImageView imgWish;

    @NonNull
    public final LinearLayout llCommentView;

    @NonNull
    public final LinearLayout llGemsView;

    @NonNull
    public final LinearLayout llLikeView;

    @NonNull
    public final LinearLayout llLockedView;

    @NonNull
    public final AppCompatTextView txtAppName;

    @NonNull
    public final AppCompatTextView txtCommentCount;

    @NonNull
    public final AppCompatTextView txtGemsCount;

    @NonNull
    public final AppCompatTextView txtImageName;

    @NonNull
    public final AppCompatTextView txtLocked;

    @NonNull
    public final AppCompatTextView txtWishCount;

    /**
     * Receives views that bind has already checked for null and only stores them; it does no
     * lookup or validation of its own.
     */
    private ListVideoContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
            @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPlay,
            @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgWish,
            @NonNull LinearLayout llCommentView, @NonNull LinearLayout llGemsView,
            @NonNull LinearLayout llLikeView, @NonNull LinearLayout llLockedView,
            @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtCommentCount,
            @NonNull AppCompatTextView txtGemsCount, @NonNull AppCompatTextView txtImageName,
            @NonNull AppCompatTextView txtLocked, @NonNull AppCompatTextView txtWishCount) {
        this.rootView = rootView;
        this.cardLatest = cardLatest;
        this.imgComment = imgComment;
        this.imgLatest = imgLatest;
        this.imgPlay = imgPlay;
        this.imgProfile = imgProfile;
        this.imgWish = imgWish;
        this.llCommentView = llCommentView;
        this.llGemsView = llGemsView;
        this.llLikeView = llLikeView;
        this.llLockedView = llLockedView;
        this.txtAppName = txtAppName;
        this.txtCommentCount = txtCommentCount;
        this.txtGemsCount = txtGemsCount;
        this.txtImageName = txtImageName;
        this.txtLocked = txtLocked;
        this.txtWishCount = txtWishCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the XML root's layout attributes are not
     * turned into layout params; the caller must add the returned root to a container itself.
     */
    @NonNull
    public static ListVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params suited
        // to parent. It also makes the call return the new layout root rather than parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.list_video_content_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ListVideoContentViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block ends either with the return of a complete binding or with a break. The
        // code after the block is reached only through a break, so id still holds the ID whose
        // lookup failed.
        missingId: {
            // Lookups run in this fixed order. If imgPlay and txtLocked were both absent, the
            // error would name imgPlay, because its check comes first and ends the block.
            id = R.id.cardLatest;
            LinearLayout cardLatest = ViewBindings.findChildViewById(rootView, id);
            if (cardLatest == null) {
                break missingId;
            }

            id = R.id.imgComment;
            AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.imgLatest;
            ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
            if (imgLatest == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.imgWish;
            AppCompatImageView imgWish = ViewBindings.findChildViewById(rootView, id);
            if (imgWish == null) {
                break missingId;
            }

            id = R.id.llCommentView;
            LinearLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
            if (llCommentView == null) {
                break missingId;
            }

            id = R.id.llGemsView;
            LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
            if (llGemsView == null) {
                break missingId;
            }

            id = R.id.llLikeView;
            LinearLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
            if (llLikeView == null) {
                break missingId;
            }

            id = R.id.llLockedView;
            LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
            if (llLockedView == null) {
                break missingId;
            }

            id = R.id.txtAppName;
            AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
            if (txtAppName == null) {
                break missingId;
            }

            id = R.id.txtCommentCount;
            AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentCount == null) {
                break missingId;
            }

            id = R.id.txtGemsCount;
            AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtGemsCount == null) {
                break missingId;
            }

            id = R.id.txtImageName;
            AppCompatTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
            if (txtImageName == null) {
                break missingId;
            }

            id = R.id.txtLocked;
            AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
            if (txtLocked == null) {
                break missingId;
            }

            id = R.id.txtWishCount;
            AppCompatTextView txtWishCount = ViewBindings.findChildViewById(rootView, id);
            if (txtWishCount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. A root of any other class
            // throws ClassCastException here instead of the missing-view error.
            return new ListVideoContentViewBinding((ConstraintLayout) rootView, cardLatest,
                    imgComment, imgLatest, imgPlay, imgProfile, imgWish, llCommentView, llGemsView,
                    llLikeView, llLockedView, txtAppName, txtCommentCount, txtGemsCount,
                    txtImageName, txtLocked, txtWishCount);
        }
        // getResourceName turns the int ID into its full package:type/entry resource name, so the
        // message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
