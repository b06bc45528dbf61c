/*
 * Binds the order_content_view layout: a LinearLayout root with one image view and seven text
 * views for order and user details. inflate creates the layout and hands the root to bind. bind
 * looks up each child by ID in declaration order and builds the binding only when all eight are
 * present. Otherwise it throws naming the first missing view. Callers then fill the text and image
 * fields themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

/**
 * The private constructor ensures instances come only from bind, so none of the final fields can
 * be null.
 */
public final class OrderContentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, unlike the field of the same name in
     * ListVideoContentViewBinding, which is a ShapeableImageView. The two layouts are bound
     * separately and their views are not interchangeable.
     */
    @NonNull
    public final AppCompatImageView imgLatest;

    /**
     * A text view, not a stored identifier; the binding holds no order data itself.
     */
    @NonNull
    public final AppCompatTextView orderId;

    @NonNull
    public final AppCompatTextView orderName;

    @NonNull
    public final AppCompatTextView orderOn;

    @NonNull
    public final AppCompatTextView orderStatus;

    @NonNull
    public final AppCompatTextView txtUserEmail;

    @NonNull
    public final AppCompatTextView txtUserMobile;

    @NonNull
    public final AppCompatTextView txtUsername;

    /**
     * Stores the eight views bind resolved; no lookup or check happens here.
     */
    private OrderContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgLatest, @NonNull AppCompatTextView orderId,
            @NonNull AppCompatTextView orderName, @NonNull AppCompatTextView orderOn,
            @NonNull AppCompatTextView orderStatus, @NonNull AppCompatTextView txtUserEmail,
            @NonNull AppCompatTextView txtUserMobile, @NonNull AppCompatTextView txtUsername) {
        this.rootView = rootView;
        this.imgLatest = imgLatest;
        this.orderId = orderId;
        this.orderName = orderName;
        this.orderOn = orderOn;
        this.orderStatus = orderStatus;
        this.txtUserEmail = txtUserEmail;
        this.txtUserMobile = txtUserMobile;
        this.txtUsername = txtUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind needs. parent,
        // if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.order_content_view, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderContentViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Leaving this block by break is the only way to reach the exception below, and id then
        // holds the ID whose lookup returned null.
        missingId: {
            // The order of these checks decides which ID is reported. If imgLatest and txtUsername
            // were both missing, imgLatest would be named because it is checked first.
            id = R.id.imgLatest;
            AppCompatImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
            if (imgLatest == null) {
                break missingId;
            }

            id = R.id.orderId;
            AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.orderName;
            AppCompatTextView orderName = ViewBindings.findChildViewById(rootView, id);
            if (orderName == null) {
                break missingId;
            }

            id = R.id.orderOn;
            AppCompatTextView orderOn = ViewBindings.findChildViewById(rootView, id);
            if (orderOn == null) {
                break missingId;
            }

            id = R.id.orderStatus;
            AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.txtUserEmail;
            AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtUserEmail == null) {
                break missingId;
            }

            id = R.id.txtUserMobile;
            AppCompatTextView txtUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtUserMobile == null) {
                break missingId;
            }

            id = R.id.txtUsername;
            AppCompatTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new OrderContentViewBinding((LinearLayout) rootView, imgLatest, orderId,
                    orderName, orderOn, orderStatus, txtUserEmail, txtUserMobile, txtUsername);
        }
        // Resolves the failing ID to its full resource name through the root's Resources, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
