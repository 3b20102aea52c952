/*
 * Custom FrameLayout that inflates a layout holding a map fragment and shows one fixed location
 * with a detail marker. The host calls initData with its FragmentActivity and the coordinates.
 * initData finds the fragment with id map through the activity's fragment manager, requests the
 * map asynchronously and stores the coordinates. onMapReady then uses them to place the marker and
 * center the camera.
 */
package com.evmerex.base.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evmerex.base.R;

public class OlistMapView extends FrameLayout implements OnMapReadyCallback {

    private double latitude, longitude;
    public OlistMapView(@NonNull Context context) {
        super(context);
        initView();
    }

    public OlistMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OlistMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the map layout as a child; all three
        // constructors run it.
        LayoutInflater.from(this.getContext()).inflate(R.layout.googlemap_view, this);
    }
    public void initData(FragmentActivity context, double latitude, double longitude) {
                // The lookup goes through the activity's fragment manager, so the inflated map
                // fragment must already be registered there for findFragmentById to find it.
                SupportMapFragment mapFragment = (SupportMapFragment) context.getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the given position and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng sydney = new LatLng(latitude, longitude);
        Bitmap  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.detail_location_inmap_icon);
        googleMap.addMarker(new MarkerOptions().position(sydney).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
        // Zoom is limited to levels 11 through 13.5, and this view sets no location layer or
        // long-press handler.
        googleMap.setMaxZoomPreference(13.5f);
        googleMap.setMinZoomPreference(11);
    }
    
}
