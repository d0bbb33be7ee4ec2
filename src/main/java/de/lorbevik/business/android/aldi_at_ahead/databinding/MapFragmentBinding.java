/*
 * Abstract binding base for a layout with one MapView. The constructor passes the binding
 * arguments up and stores the same MapView in both map and mapView.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;
  public final MapView mapView;

  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.mapView = map;
  }
}
