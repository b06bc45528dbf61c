/*
 * Keeps typed references to the eight child views of the live_swipe_content_view layout: a message
 * field, two image buttons, three containers and two RecyclerViews. inflate creates the layout and
 * sends its root to bind. bind looks up every child by ID and builds the binding only when all are
 * found, otherwise it throws with the first missing ID. The binding only holds views: adapters,
 * listeners and text handling are left to the caller.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor means bind is the only way to get an instance, so every public field is
 * guaranteed non-null.
 */
public final class LiveSwipeContentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edtTypeMessage;

    @NonNull
    public final CircleImageView imgSendGif;

    @NonNull
    public final AppCompatImageView imgSendMessage;

    /**
     * Declared as a RelativeLayout, while llMessageView below is a ConstraintLayout. bind assigns
     * each lookup to these exact types, so if the layout uses a different class for either ID,
     * bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout llCommentView;

    @NonNull
    public final LinearLayout llGiftedGemsView;

    @NonNull
    public final ConstraintLayout llMessageView;

    /**
     * Both lists are plain RecyclerViews here; this binding sets no adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView rvCommentList;

    @NonNull
    public final RecyclerView rvGiftedGems;

    private LiveSwipeContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edtTypeMessage, @NonNull CircleImageView imgSendGif,
            @NonNull AppCompatImageView imgSendMessage, @NonNull RelativeLayout llCommentView,
            @NonNull LinearLayout llGiftedGemsView, @NonNull ConstraintLayout llMessageView,
            @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvGiftedGems) {
        this.rootView = rootView;
        this.edtTypeMessage = edtTypeMessage;
        this.imgSendGif = imgSendGif;
        this.imgSendMessage = imgSendMessage;
        this.llCommentView = llCommentView;
        this.llGiftedGemsView = llGiftedGemsView;
        this.llMessageView = llMessageView;
        this.rvCommentList = rvCommentList;
        this.rvGiftedGems = rvGiftedGems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSwipeContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSwipeContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root, which bind requires. parent
        // is still used for layout params.
        View root = inflater.inflate(R.layout.live_swipe_content_view, parent, false);
        // parent.addView is called directly, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSwipeContentViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break out of this block skips the return and falls through to the error path, with id
        // left at the failing lookup.
        missingId: {
            // If edtTypeMessage is absent, the error names it even when later views are missing
            // too, because this check runs first.
            id = R.id.edtTypeMessage;
            AppCompatEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
            if (edtTypeMessage == null) {
                break missingId;
            }

            id = R.id.imgSendGif;
            CircleImageView imgSendGif = ViewBindings.findChildViewById(rootView, id);
            if (imgSendGif == null) {
                break missingId;
            }

            id = R.id.imgSendMessage;
            AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgSendMessage == null) {
                break missingId;
            }

            id = R.id.llCommentView;
            RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
            if (llCommentView == null) {
                break missingId;
            }

            id = R.id.llGiftedGemsView;
            LinearLayout llGiftedGemsView = ViewBindings.findChildViewById(rootView, id);
            if (llGiftedGemsView == null) {
                break missingId;
            }

            id = R.id.llMessageView;
            ConstraintLayout llMessageView = ViewBindings.findChildViewById(rootView, id);
            if (llMessageView == null) {
                break missingId;
            }

            id = R.id.rvCommentList;
            RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
            if (rvCommentList == null) {
                break missingId;
            }

            id = R.id.rvGiftedGems;
            RecyclerView rvGiftedGems = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftedGems == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            return new LiveSwipeContentViewBinding((ConstraintLayout) rootView, edtTypeMessage,
                    imgSendGif, imgSendMessage, llCommentView, llGiftedGemsView, llMessageView,
                    rvCommentList, rvGiftedGems);
        }
        // The int ID is converted to its resource name so the exception text identifies the view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
