/*
 * Shows a single map location with a marker and, in select mode, lets the user long-press to move
 * that marker and return the chosen coordinates to the caller. initView reads the mode and
 * starting coordinates from the launching Intent and picks the marker icon. initData requests the
 * map fragment asynchronously, and onMapReady draws the marker and wires up the long-press source.
 * The latitude and longitude fields are shared: MapLocationSource overwrites them on each long
 * press, and the confirm button formats whatever they hold when it is tapped.
 */
package com.evmerex.base.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evmerex.base.BaseUI;
import com.evmerex.base.R;
import com.evmerex.base.databinding.ActivityMapSelectlocationFilterBinding;
import com.evmerex.base.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 地图选择位置
 *
 */
public class MapSelectLocationUI extends BaseUI implements OnMapReadyCallback {
    /**
     * Assigned in onMapReady; MapLocationSource draws through it, and long presses can only arrive
     * after it has been set there.
     */
    private GoogleMap mMap;
    /**
     * The current chosen point: it starts from the Intent extras (0 when absent) and is replaced
     * by each long press in select mode.
     */
    private double latitude;
    private double longitude;
    private Bitmap bitmap;

    private MapLocationSource mLocationSource;
    /**
     * Value of the "type" extra that turns on select mode; any other value, including the default
     * 0, shows the location read-only.
     */
    private final int typeSelect = 1;//发布里选择位置
    private int type = 0;

    private ActivityMapSelectlocationFilterBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_selectlocation_filter);
    }

    @Override
    protected void initView() {
        mLocationSource = new MapLocationSource();
        initToolBar(true, "Map");

        type = getIntent().getIntExtra("type", 0);
        // Select mode reveals frameLayout and uses the select icon, otherwise the detail icon is
        // used; both branches read the same coordinate extras.
        if (type == typeSelect) {
            mBinding.frameLayout.setVisibility(View.VISIBLE);
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            initToolBar(true, "Map");
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.post_select_location_icon);
        } else {
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.detail_location_inmap_icon);
        }

        mBinding.confirmText.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The result bundle returns the launching extras under "data", plus geo_pos as
            // "lat,lng".
            Bundle bundle = getIntent().getExtras();
            // Locale.US keeps '.' as the decimal separator so the comma between the two numbers
            // stays unambiguous, and there are exactly eight fraction digits: 1.5 becomes
            // "1.50000000" and -0.1234 becomes "-0.12340000".
            DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setMinimumFractionDigits(8);
            decimalFormat.setMaximumFractionDigits(8);
            bundle.putString("geo_pos", String.format("%s,%s", decimalFormat.format(latitude), decimalFormat.format(longitude)));
            intent.putExtra("data", bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady reads type, latitude, longitude and bitmap, so initView must have set them
        // before the map becomes ready.
        mapFragment.getMapAsync(this);

    }

    @Override
    protected void unbindBinding() {
        mBinding.unbind();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // 在选中的位置添加标记并移动镜头
        LatLng sydney = new LatLng(latitude, longitude);
        // BitmapFactory.decodeResource returns null when decoding fails; falling back to the
        // select icon gives fromBitmap a bitmap to use.
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.post_select_location_icon);
        }
        mMap.addMarker(new MarkerOptions().position(sydney).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
        //设置半径为200米的圆,中心点为当前位置
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(sydney);
        circleOptions.fillColor(getResources().getColor(R.color.colorAccent));
        circleOptions.strokeColor(getResources().getColor(R.color.white));
        //设置是否可以点击
        circleOptions.clickable(true);
        circleOptions.radius(200.0);
        // Camera zoom is held between levels 10 and 15.
        mMap.setMaxZoomPreference(15);
        mMap.setMinZoomPreference(10);
        LogUtils.e("----------latitude--" + latitude + " " + longitude);

        // Only in select mode is the location layer shown and long press wired up; long presses
        // work whether or not the map activates this source.
        if (type == typeSelect) {
            mMap.setLocationSource(mLocationSource);
            mMap.setOnMapLongClickListener(mLocationSource);
            try {
                // Throws SecurityException when location permission is not granted; catching it
                // keeps the marker and the long-press handling set above working.
                mMap.setMyLocationEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 用于显示当前的位置
     */
    private class MapLocationSource implements LocationSource, GoogleMap.OnMapLongClickListener {
        /**
         * 定位回调监听器
         */
        private OnLocationChangedListener listener;


        /**
         * The map calls this when the my-location layer turns on, which needs the location
         * permission; long presses do not depend on it.
         */
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            listener = onLocationChangedListener;
        }

        @Override
        public void deactivate() {
            listener = null;
        }

        /**
         * 当前Activity是否挂起
         */
        private boolean paused;


        @Override
        public void onMapLongClick(LatLng latLng) {
            //如果Activity挂起，不做任何操作
            if (paused) {
                return;
            }
            // Clears every marker, including the starting one, so only the newest pick shows;
            // latitude and longitude are then updated so the confirm button returns this point.
            mMap.clear();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.post_select_location_icon);
            mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            LogUtils.e("-------  latitude： " + latitude + " " + longitude);

        }

        public void onPause() {
            paused = true;
        }

        public void onResume() {
            paused = false;
        }
    }


}
