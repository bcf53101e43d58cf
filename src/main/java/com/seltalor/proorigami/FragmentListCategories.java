/*
 * Builds the category screen: it inflates a layout, loads a banner ad into it, then reads the
 * categories from a CategoryXmlParser and shows them in a two-column grid through
 * AdapterRecyclerViewCategory. All the work happens in onCreateView, so it runs again each time
 * the fragment's view is recreated.
 */
package com.seltalor.proorigami;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentListCategories extends Fragment {


    private AdView mAdView;
    public FragmentListCategories() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate( R.layout.fragment_list_categories, container, false );

        mAdView = fragmentView.findViewById( R.id.adViewtwo );
        // The Mobile Ads SDK is initialized here, before the first ad request, and again on every
        // view creation.
        MobileAds.initialize( getActivity(), "ca-app-pub-0000000000000000~0000000000" );
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd( mAdRequest );

        RecyclerView mCategoryRecylcerView = fragmentView.findViewById (R.id.recyclerViewAllCategories);
        CategoryXmlParser parser = new CategoryXmlParser(getContext());
        List<Category> categories = parser.getCategoryList ();
        AdapterRecyclerViewCategory categoryAdapter = new AdapterRecyclerViewCategory (getContext(), categories);
        // Two columns with vertical scrolling and no reversal, so items fill left to right, then
        // top to bottom.
        RecyclerView.LayoutManager recyclerViewLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL,false);
        mCategoryRecylcerView.setLayoutManager(recyclerViewLayoutManager);
        mCategoryRecylcerView.setAdapter(categoryAdapter);

        return fragmentView;
    }


}
