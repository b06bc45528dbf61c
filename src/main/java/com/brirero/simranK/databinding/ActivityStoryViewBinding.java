/*
 * Holds direct references to the story screen's views: camera, gallery and upload buttons, a
 * preview image, the story list, four text views, and three included layouts wrapped as their own
 * bindings. inflate builds the activity_story_view tree without attaching it and delegates to
 * bind, which looks up thirteen ids in a fixed order. The lookups stop at the first miss and end
 * in a NullPointerException naming that id. Only when all of them succeed is the holder built,
 * with the root cast to NestedScrollView.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityStoryViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnUploadStory;

  @NonNull
  public final AppCompatImageView imgNewStory;

  @NonNull
  public final LinearLayout llAddStoryView;

  @NonNull
  public final RecyclerView rvAllStoryView;

  /**
   * The included toolbar is reached through its own binding, built in bind from the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAllStory;

  @NonNull
  public final AppCompatTextView txtNoStorySelected;

  @NonNull
  public final AppCompatTextView txtPhotos;

  @NonNull
  public final AppCompatTextView txtStoryDetails;

  /**
   * view and view1 are two separate inclusions of the same divider layout, and each is bound on
   * its own.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final DividerShadowViewBinding view1;

  private ActivityStoryViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnGallery,
      @NonNull AppCompatButton btnUploadStory, @NonNull AppCompatImageView imgNewStory,
      @NonNull LinearLayout llAddStoryView, @NonNull RecyclerView rvAllStoryView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtAllStory,
      @NonNull AppCompatTextView txtNoStorySelected, @NonNull AppCompatTextView txtPhotos,
      @NonNull AppCompatTextView txtStoryDetails, @NonNull DividerShadowViewBinding view,
      @NonNull DividerShadowViewBinding view1) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnUploadStory = btnUploadStory;
    this.imgNewStory = imgNewStory;
    this.llAddStoryView = llAddStoryView;
    this.rvAllStoryView = rvAllStoryView;
    this.toolbar = toolbar;
    this.txtAllStory = txtAllStory;
    this.txtNoStorySelected = txtNoStorySelected;
    this.txtPhotos = txtPhotos;
    this.txtStoryDetails = txtStoryDetails;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind works on the root alone. When attachToParent is true the
    // root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it tries before the lookup, so when a step breaks out, id names the
    // first view not found. For example, a layout lacking txtPhotos passes the first nine lookups
    // and fails on txtPhotos, the tenth.
    missingId: {
      id = R.id.btnCamera;
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnUploadStory;
      AppCompatButton btnUploadStory = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadStory == null) {
        break missingId;
      }

      id = R.id.imgNewStory;
      AppCompatImageView imgNewStory = ViewBindings.findChildViewById(rootView, id);
      if (imgNewStory == null) {
        break missingId;
      }

      id = R.id.llAddStoryView;
      LinearLayout llAddStoryView = ViewBindings.findChildViewById(rootView, id);
      if (llAddStoryView == null) {
        break missingId;
      }

      id = R.id.rvAllStoryView;
      RecyclerView rvAllStoryView = ViewBindings.findChildViewById(rootView, id);
      if (rvAllStoryView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and wrapped with ToolbarCustomBinding.bind before the
      // next lookup runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAllStory;
      AppCompatTextView txtAllStory = ViewBindings.findChildViewById(rootView, id);
      if (txtAllStory == null) {
        break missingId;
      }

      id = R.id.txtNoStorySelected;
      AppCompatTextView txtNoStorySelected = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStorySelected == null) {
        break missingId;
      }

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.txtStoryDetails;
      AppCompatTextView txtStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryDetails == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 follow the same pattern as the toolbar, each wrapped with
      // DividerShadowViewBinding.bind.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view1 = DividerShadowViewBinding.bind(view1);

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new ActivityStoryViewBinding((NestedScrollView) rootView, btnCamera, btnGallery,
          btnUploadStory, imgNewStory, llAddStoryView, rvAllStoryView, binding_toolbar,
          txtAllStory, txtNoStorySelected, txtPhotos, txtStoryDetails, binding_view,
          binding_view1);
    }
    // getResourceName returns the full name, for example "com.brirero.simranK:id/btnCamera". The
    // failure is a NullPointerException, not a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
