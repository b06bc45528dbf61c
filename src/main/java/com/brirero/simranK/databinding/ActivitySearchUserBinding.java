/*
 * Binds the user search layout: a LinearLayout root holding name and email inputs, their search
 * icons, the two row containers and a RecyclerView for results. inflate creates the tree from the
 * layout resource and hands its root to bind. bind fetches each of the seven required children by
 * ID in order, then either returns a binding with all of them set or throws an exception naming
 * the first one that is absent.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts the supplied view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtUserEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageView imgSearchEmail;

  @NonNull
  public final AppCompatImageView imgSearchUser;

  @NonNull
  public final LinearLayout llEmailView;

  @NonNull
  public final LinearLayout llNameView;

  @NonNull
  public final RecyclerView rvSearchUserList;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivitySearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtUserEmail, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatImageView imgSearchEmail, @NonNull AppCompatImageView imgSearchUser,
      @NonNull LinearLayout llEmailView, @NonNull LinearLayout llNameView,
      @NonNull RecyclerView rvSearchUserList) {
    this.rootView = rootView;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.imgSearchEmail = imgSearchEmail;
    this.imgSearchUser = imgSearchUser;
    this.llEmailView = llEmailView;
    this.llNameView = llNameView;
    this.rvSearchUserList = rvSearchUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and the two-step path below skips the add.
   */
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so that bind gets the layout's own root, while a given
    // parent still supplies layout parameters. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, the break jumps past the return with id naming the missing view.
    missingId: {
      id = R.id.edtUserEmail;
      AppCompatEditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgSearchEmail;
      AppCompatImageView imgSearchEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEmail == null) {
        break missingId;
      }

      id = R.id.imgSearchUser;
      AppCompatImageView imgSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchUser == null) {
        break missingId;
      }

      id = R.id.llEmailView;
      LinearLayout llEmailView = ViewBindings.findChildViewById(rootView, id);
      if (llEmailView == null) {
        break missingId;
      }

      id = R.id.llNameView;
      LinearLayout llNameView = ViewBindings.findChildViewById(rootView, id);
      if (llNameView == null) {
        break missingId;
      }

      // The results list is the last lookup, so reaching the return below means all seven lookups
      // succeeded.
      id = R.id.rvSearchUserList;
      RecyclerView rvSearchUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUserList == null) {
        break missingId;
      }

      return new ActivitySearchUserBinding((LinearLayout) rootView, edtUserEmail, edtUserName,
          imgSearchEmail, imgSearchUser, llEmailView, llNameView, rvSearchUserList);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // identified from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
