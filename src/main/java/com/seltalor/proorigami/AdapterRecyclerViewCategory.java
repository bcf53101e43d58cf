/*
 * Binds a list of Category objects to card views and opens a FragmentAllOrigami for the tapped
 * category. Each bind stores the Category in the item view's tag. The click listener is set once
 * per holder and reads that tag, so it always acts on the category the holder currently shows. A
 * tap also drives the shared MainActivity.clickCount ad counter. The context passed in must be a
 * FragmentActivity, because clicks cast it to one to reach the fragment manager.
 */
package com.seltalor.proorigami;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterRecyclerViewCategory extends RecyclerView.Adapter<AdapterRecyclerViewCategory.myViewHolder> {
    Context mContext;
    List<Category> categoryList;

    public AdapterRecyclerViewCategory(Context mContext, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only to resolve the card's layout params. With attachToRoot false,
        // RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_cardview_item, viewGroup, false);
        return new myViewHolder(view);

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        holder.textViewCategoryTitle.setText(categoryList.get(position).getCategoryTitle());
        holder.textViewCategoryShortDescription.setText(categoryList.get(position).getCategoryDescription());
        holder.imageViewCategoryThumb.setImageResource(categoryList.get(position).getCategoryImage());
        holder.imageViewCategoryThumb.setBackground(mContext.getResources().getDrawable(R.drawable.cercle_background_bleu_sky));
        // The click listener gets its category only from this tag. If a holder were never bound,
        // getTag would return null and the cast and getCategoryTitle would fail.
        holder.itemView.setTag(categoryList.get(position));

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        TextView textViewCategoryTitle, textViewCategoryShortDescription;
        ImageView imageViewCategoryThumb;

        public myViewHolder(View itemView) {
            super(itemView);
            textViewCategoryTitle = itemView.findViewById(R.id.textViewCategoryTitle);
            textViewCategoryShortDescription = itemView.findViewById(R.id.textViewCategoryDescrip);
            imageViewCategoryThumb = itemView.findViewById(R.id.imageViewCategory);
            // The listener is created once per holder, not on every bind, so it must read the
            // current item from the tag rather than from a captured position.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bubble_animation_cardview));
                    FragmentAllOrigami AllOrigami = new FragmentAllOrigami();
                    Bundle bundle = new Bundle();
                    // The key "CATEGORY" must match the key FragmentAllOrigami reads in
                    // createListOrigami to filter its list.
                    bundle.putString("CATEGORY", ((Category) itemView.getTag()).getCategoryTitle());
                    AllOrigami.setArguments(bundle);
                    { {
                        // Starting from 0, four taps raise the count to 4, and the fifth tap shows
                        // the ad if it is loaded and resets the count to 0. If the ad is not
                        // loaded, neither branch changes the count, so it stays at 4 and every
                        // later tap tries again.
                        if (MainActivity.clickCount >= 4){
                            if (MainActivity.mInterstitialAd.isLoaded()) {
                                MainActivity.mInterstitialAd.show();
                                MainActivity.clickCount = 0;
                            }}else
                            MainActivity.clickCount+=1;
                    }
                    FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    // Adding to the back stack lets Back return from the origami grid to this
                    // category list.
                    fragmentManager.beginTransaction().replace(R.id.container_framelayout, AllOrigami).addToBackStack(null).commit();
                }}
            });


        }
    }
}
