/*
 * Supplies one indicator cell per instruction step and colours the cell at currentNumber. The
 * count and the current index are fixed when the adapter is built. FragmentContent builds a new
 * adapter on every step change instead of updating this one. mContext is static, so each
 * construction replaces the context used by all instances.
 */
package com.seltalor.proorigami;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterRecyclerViewNumbers extends RecyclerView.Adapter<AdapterRecyclerViewNumbers.MyViewHolder> {
    private int number;
    public static Context mContext;
    private int currentNumber;


    public AdapterRecyclerViewNumbers(Context mContext, int number, int currentNumber) {
        AdapterRecyclerViewNumbers.mContext = mContext;
        this.number = number;
        this.currentNumber = currentNumber;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.card_view_numbers_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the cell whose position equals currentNumber is recoloured. With 4 steps and
        // currentNumber 2, the third cell is coloured, and an index outside 0 to 3 colours none.
        if (currentNumber == position) {
            holder.imageViewItemThumbnail.setBackgroundColor(mContext.getResources().getColor(R.color.currentPageColor));
        }

    }

    @Override
    public int getItemCount() {
        return number;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        View imageViewItemThumbnail;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageViewItemThumbnail = itemView.findViewById(R.id.imageViewNumberItem);


        }

    }
}
