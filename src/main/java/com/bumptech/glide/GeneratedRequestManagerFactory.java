/*
 * Supplies the request managers that Glide's RequestManagerRetriever creates; Glide gets this
 * factory from getRequestManagerFactory in the generated module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.image.AppRequestManager;

/**
 * Makes Glide.with(...) hand out the app's AppRequestManager (see GeneratedAppGlideModuleImpl).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Glide's arguments pass through unchanged, so each AppRequestManager is bound to the
    // lifecycle and tree node Glide chose for the caller.
    return new AppRequestManager(glide, lifecycle, treeNode, context);
  }
}
