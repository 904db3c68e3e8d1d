/*
 * Binds the four view fields of the ad item holder (an image, a WebView, its CardView and a
 * ProgressBar) from an inflated item view, and nulls them again on unbind.
 */
package com.talveRen.talveRen.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class HomeFragment$HomeFragmentPagerAdapter$adsViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeFragmentPagerAdapter.adsViewHolder target;

  public HomeFragment$HomeFragmentPagerAdapter$adsViewHolder_ViewBinding(HomeFragment.HomeFragmentPagerAdapter.adsViewHolder target,
      View source) {
    this.target = target;

    target.ivHomeAds = Utils.findRequiredViewAsType(source, R.id.ivHomeAds, "field 'ivHomeAds'", ImageView.class);
    // The view under this id must be a WebView, or the required lookup throws
    // IllegalStateException naming wvAds.
    target.wvAds = Utils.findRequiredViewAsType(source, R.id.wvAds, "field 'wvAds'", WebView.class);
    target.CVWebView = Utils.findRequiredViewAsType(source, R.id.CVWebView, "field 'CVWebView'", CardView.class);
    target.PBEmpty = Utils.findRequiredViewAsType(source, R.id.PBEmpty, "field 'PBEmpty'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFragment.HomeFragmentPagerAdapter.adsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws instead of clearing the holder twice.
    this.target = null;

    target.ivHomeAds = null;
    target.wvAds = null;
    target.CVWebView = null;
    target.PBEmpty = null;
  }
}
