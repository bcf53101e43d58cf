/*
 * Binds Origami items to grid cards showing a title, a thumbnail and a five-star difficulty
 * rating, and opens FragmentContent for the tapped origami. As in the category adapter, each bind
 * stores the item in the view's tag. The click listener, set once per holder, reads the tag and
 * passes the item on as a Parcelable. The context must be a FragmentActivity, because the click
 * handler casts it to reach the fragment manager.
 */
package com.seltalor.proorigami;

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

public class AdapterRecyclerViewOrigami extends RecyclerView.Adapter<AdapterRecyclerViewOrigami.myViewHolder> {
    Context mContext;
    List<Origami> origamiList;

    public AdapterRecyclerViewOrigami(Context mContext, List<Origami> origamiList) {
        this.mContext = mContext;
        this.origamiList = origamiList;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.origami_cardview_item, viewGroup, false);
        return new myViewHolder(view);

    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        holder.textViewOrigamiTitle.setText(origamiList.get(position).getOrigamiTitle());
        holder.imageViewOrigamiThumb.setImageResource(origamiList.get(position).getOrigamiImage());
        // All stars are emptied first, so a recycled holder keeps none from an earlier item. The
        // cases then fill as many stars as the rating, 1 to 5; any other rating, such as 0 or 6,
        // fills none.
        holder.imageViewRating1.setImageResource(R.drawable.star_empty);
        holder.imageViewRating2.setImageResource(R.drawable.star_empty);
        holder.imageViewRating3.setImageResource(R.drawable.star_empty);
        holder.imageViewRating4.setImageResource(R.drawable.star_empty);
        holder.imageViewRating5.setImageResource(R.drawable.star_empty);
        // Each case sets its own filled stars and ends with a break, so nothing falls through. For
        // a rating of 3, stars 1 to 3 become filled, and stars 4 and 5 stay at the empty image set
        // just above.
        switch (origamiList.get(position).getDifficultyRate()) {
            case 5:
                holder.imageViewRating1.setImageResource(R.drawable.star_filled);
                holder.imageViewRating2.setImageResource(R.drawable.star_filled);
                holder.imageViewRating3.setImageResource(R.drawable.star_filled);
                holder.imageViewRating4.setImageResource(R.drawable.star_filled);
                holder.imageViewRating5.setImageResource(R.drawable.star_filled);
                break;
            case 4:
                holder.imageViewRating1.setImageResource(R.drawable.star_filled);
                holder.imageViewRating2.setImageResource(R.drawable.star_filled);
                holder.imageViewRating3.setImageResource(R.drawable.star_filled);
                holder.imageViewRating4.setImageResource(R.drawable.star_filled);
                break;
            case 3:
                holder.imageViewRating1.setImageResource(R.drawable.star_filled);
                holder.imageViewRating2.setImageResource(R.drawable.star_filled);
                holder.imageViewRating3.setImageResource(R.drawable.star_filled);
                break;
            case 2:
                holder.imageViewRating1.setImageResource(R.drawable.star_filled);
                holder.imageViewRating2.setImageResource(R.drawable.star_filled);
                break;
            case 1:
                holder.imageViewRating1.setImageResource(R.drawable.star_filled);

                break;
            default:
                break;
        }
        // The click listener reads the Origami only from this tag, so the tag must be set on every
        // bind, or a recycled holder would open the item it showed before.
        holder.itemView.setTag(origamiList.get(position));
    }

    @Override
    public int getItemCount() {
        return origamiList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        TextView textViewOrigamiTitle;
        ImageView imageViewOrigamiThumb;
        /**
         * The star views count from imageViewRating1 upward. A rating of n fills stars 1 through
         * n, so the order of these lookups decides which stars light up.
         */
        ImageView imageViewRating1, imageViewRating2, imageViewRating3, imageViewRating4, imageViewRating5;

        public myViewHolder(View itemView) {
            super(itemView);
            textViewOrigamiTitle = itemView.findViewById(R.id.textViewOrigamiTitle);
            imageViewOrigamiThumb = itemView.findViewById(R.id.imageViewOrigamiCardViewItem);
            imageViewRating1 = itemView.findViewById(R.id.imageRatting1);
            imageViewRating2 = itemView.findViewById(R.id.imageRatting2);
            imageViewRating3 = itemView.findViewById(R.id.imageRatting3);
            imageViewRating4 = itemView.findViewById(R.id.imageRatting4);
            imageViewRating5 = itemView.findViewById(R.id.imageRatting5);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bubble_animation_cardview));
                    FragmentContent Content = new FragmentContent();
                    Bundle bundle = new Bundle();
                    // FragmentContent reads the item back with getParcelable under the same
                    // Origami.ORIGAMI key, so both sides must use this constant.
                    bundle.putParcelable(Origami.ORIGAMI, (Origami) itemView.getTag());
                    Content.setArguments(bundle);
                    FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    // Adding to the back stack lets Back return from the instructions to this
                    // grid.
                    fragmentManager.beginTransaction().replace(R.id.container_framelayout, Content).addToBackStack(null).commit();
                }
            });

        }
    }
}
