/*
 * Gives typed access to the views of the activity_video_call_user layout. The inflate methods
 * build the view tree from that layout and hand its root to bind. bind looks up each required
 * child by id, wraps the toolbar and divider children in their own binding objects, and passes
 * everything to the private constructor. If a lookup fails, bind stops with a NullPointerException
 * naming the first missing id, so a returned instance holds every view. Callers show getRoot and
 * reach the children through the public fields.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityVideoCallUserBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgVolume;

  @NonNull
  public final LinearLayout ll10MinCallRequest;

  @NonNull
  public final LinearLayout ll30MinCallRequest;

  @NonNull
  public final LinearLayout ll5MinCallRequest;

  @NonNull
  public final LinearLayout ll60MinCallRequest;

  @NonNull
  public final LinearLayout llBookListView;

  @NonNull
  public final LinearLayout llCompletedListView;

  @NonNull
  public final LinearLayout llPendingListView;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final LinearLayout llVideoCallDetailView;

  @NonNull
  public final RecyclerView rvVideoCallList;

  /**
   * Holds a nested binding rather than a view. bind finds the toolbar child and passes it to
   * ToolbarCustomBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtBook;

  @NonNull
  public final AppCompatTextView txtCompleted;

  @NonNull
  public final AppCompatTextView txtPending;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Also a nested binding, built by DividerShadowViewBinding.bind from the child with id view.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as passed and
   * does no checks of its own, relying on bind having rejected any null.
   */
  private ActivityVideoCallUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatImageView imgVolume,
      @NonNull LinearLayout ll10MinCallRequest, @NonNull LinearLayout ll30MinCallRequest,
      @NonNull LinearLayout ll5MinCallRequest, @NonNull LinearLayout ll60MinCallRequest,
      @NonNull LinearLayout llBookListView, @NonNull LinearLayout llCompletedListView,
      @NonNull LinearLayout llPendingListView, @NonNull LinearLayout llTabView,
      @NonNull LinearLayout llVideoCallDetailView, @NonNull RecyclerView rvVideoCallList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtBook,
      @NonNull AppCompatTextView txtCompleted, @NonNull AppCompatTextView txtPending,
      @NonNull AppCompatTextView txtTitle, @NonNull VideoView videoView,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgVolume = imgVolume;
    this.ll10MinCallRequest = ll10MinCallRequest;
    this.ll30MinCallRequest = ll30MinCallRequest;
    this.ll5MinCallRequest = ll5MinCallRequest;
    this.ll60MinCallRequest = ll60MinCallRequest;
    this.llBookListView = llBookListView;
    this.llCompletedListView = llCompletedListView;
    this.llPendingListView = llPendingListView;
    this.llTabView = llTabView;
    this.llVideoCallDetailView = llVideoCallDetailView;
    this.rvVideoCallList = rvVideoCallList;
    this.toolbar = toolbar;
    this.txtBook = txtBook;
    this.txtCompleted = txtCompleted;
    this.txtPending = txtPending;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
    this.view = view;
  }

  /**
   * Returns the same LinearLayout that was given to bind. When the instance came from inflate,
   * that is the inflated layout root, the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the root is built without a parent to create its
   * layout params for, and it stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityVideoCallUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that parent. Attaching is forced
    // off here and done by hand below, so inflate returns the layout root rather than the parent,
    // and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_video_call_user, parent, false);
    // A true flag needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. rootView must be a LinearLayout, and each listed
   * id must exist below it; the ids are checked in field order.
   */
  @NonNull
  public static ActivityVideoCallUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so whichever break fires, id already holds the id
      // of the view that failed, ready for the message below.
      id = R.id.imgDiamond;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast by the assignment, so a view of another class throws ClassCastException
      // instead of being reported as missing.
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.ll10MinCallRequest;
      LinearLayout ll10MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll10MinCallRequest == null) {
        break missingId;
      }

      id = R.id.ll30MinCallRequest;
      LinearLayout ll30MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll30MinCallRequest == null) {
        break missingId;
      }

      id = R.id.ll5MinCallRequest;
      LinearLayout ll5MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll5MinCallRequest == null) {
        break missingId;
      }

      id = R.id.ll60MinCallRequest;
      LinearLayout ll60MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll60MinCallRequest == null) {
        break missingId;
      }

      id = R.id.llBookListView;
      LinearLayout llBookListView = ViewBindings.findChildViewById(rootView, id);
      if (llBookListView == null) {
        break missingId;
      }

      id = R.id.llCompletedListView;
      LinearLayout llCompletedListView = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedListView == null) {
        break missingId;
      }

      id = R.id.llPendingListView;
      LinearLayout llPendingListView = ViewBindings.findChildViewById(rootView, id);
      if (llPendingListView == null) {
        break missingId;
      }

      id = R.id.llTabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.llVideoCallDetailView;
      LinearLayout llVideoCallDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCallDetailView == null) {
        break missingId;
      }

      id = R.id.rvVideoCallList;
      RecyclerView rvVideoCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCallList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is the root of another layout that gets its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before the remaining ids are
      // checked. Whatever ToolbarCustomBinding.bind does with the view therefore happens even if a
      // later view turns out to be missing.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtBook;
      AppCompatTextView txtBook = ViewBindings.findChildViewById(rootView, id);
      if (txtBook == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      AppCompatTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtPending;
      AppCompatTextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // As with the toolbar, the divider's binding is created from the found view before the
      // constructor runs.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // Reached only when all nineteen lookups succeed. The cast of rootView happens here, after
      // the child checks, so a missing child is reported ahead of a wrong root type.
      return new ActivityVideoCallUserBinding((LinearLayout) rootView, imgDiamond, imgVolume,
          ll10MinCallRequest, ll30MinCallRequest, ll5MinCallRequest, ll60MinCallRequest,
          llBookListView, llCompletedListView, llPendingListView, llTabView, llVideoCallDetailView,
          rvVideoCallList, binding_toolbar, txtBook, txtCompleted, txtPending, txtTitle, videoView,
          binding_view);
    }
    // The full resource name, e.g. "com.brirero.simranK:id/txtTitle", makes the message name the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If txtBook and videoView were both absent, the checks
    // stop at txtBook and the message names only txtBook.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
