/*
 * Base binding for a map and place search screen. It keeps the map container, the map view, the
 * search input, the locate icon, a result list, and the title and address texts. All of these are
 * final and set once in the constructor, and no data variable or setter is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;

public abstract class MapViewBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout mapContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView locateIcon;
    /**
     * This is the map widget from the map library, held as mapView; this class only keeps the
     * reference.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView addressText;

    public MapViewBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, LinearLayout llMapContainer, EditText etSearch, ImageView ivBack, ImageView ivLocate, TextureMapView textureMapView, RecyclerView rvList, TextView tvTitle, TextView tvAddress) {
        super(obj, root, localFieldCount);
        this.mapContainer = llMapContainer;
        this.searchInput = etSearch;
        this.locateIcon = ivLocate;
        this.mapView = textureMapView;
        this.listView = rvList;
        this.titleText = tvTitle;
        this.addressText = tvAddress;
    }
}
