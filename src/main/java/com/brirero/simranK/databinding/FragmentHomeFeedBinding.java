/*
 * Holds typed references to the views of the home feed layout, found once when the binding is
 * created. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * required child by id in turn and, for the divider shadow part, builds a nested binding from the
 * child view it finds. If any child is absent, bind stops at the first missing one and throws with
 * that id's resource name, so a returned binding never has a null field.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgGridView;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final AppCompatTextView txtPhotos;

  /**
   * Unlike the other fields, this is a whole binding for the view found under the viewModel id,
   * not the view itself.
   */
  @NonNull
  public final DividerShadowViewBinding viewModel;

  private FragmentHomeFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgGridView,
      @NonNull AppCompatImageView imgProfile, @NonNull RecyclerView rvImageList,
      @NonNull RecyclerView rvVideoList, @NonNull AppCompatTextView txtPhotos,
      @NonNull DividerShadowViewBinding viewModel) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgGridView = imgGridView;
    this.imgProfile = imgProfile;
    this.rvImageList = rvImageList;
    this.rvVideoList = rvVideoList;
    this.txtPhotos = txtPhotos;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout
    // parameters without adding the view. The view is added below only when asked, and asking with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, which the code after the block turns into the error message.
    missingId: {
      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgGridView;
      AppCompatImageView imgGridView = ViewBindings.findChildViewById(rootView, id);
      if (imgGridView == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }
      // The nested binding is built only after the child view is known to exist, so its own bind
      // runs against a real view.
      DividerShadowViewBinding binding_viewModel = DividerShadowViewBinding.bind(viewModel);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeFeedBinding((ConstraintLayout) rootView, imgFilter, imgGridView,
          imgProfile, rvImageList, rvVideoList, txtPhotos, binding_viewModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the "package:type/entry" form, so the message reads like
    // "com.brirero.simranK:id/txtPhotos".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
