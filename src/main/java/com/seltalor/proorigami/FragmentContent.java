/*
 * Steps through an origami's instructions one at a time, showing the text and image at
 * currentNumber above a row of indicator cells. Next and Back move one step and wrap around at
 * either end, and each wrap calls Ad.showInterstitial. currentNumber is the only position state,
 * and every change to it is followed by resetRecyclerView and new text and image. HowtoVisibility
 * keeps a view count in shared preferences that decides whether the navigation hint fades out or
 * is hidden.
 */
package com.seltalor.proorigami;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentContent extends Fragment {
    /**
     * Each new fragment instance starts at the first step.
     */
    private int currentNumber = 0;
    private Button buttonNextContent, buttonBackContent;
    private TextView textViewContent;
    private AdapterRecyclerViewNumbers adapterNumbers;
    private RecyclerView recyclerViewNumbers;
    private Origami origami;
    private ImageView imageViewHowToNavigate, imageViewOrgamiInstruction;
    private Animation animationFadeIn, animationFadeOut;
    Ad ad;
    public FragmentContent() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        ad=new Ad(getActivity());
        recyclerViewNumbers = view.findViewById(R.id.recyclerViewNumbersContent);
        buttonNextContent = view.findViewById(R.id.buttonNextContent);
        buttonBackContent = view.findViewById(R.id.buttonBackContent);
        textViewContent = view.findViewById(R.id.textViewContent);
        imageViewHowToNavigate = view.findViewById(R.id.imageViewHowToNavigate);
        imageViewOrgamiInstruction = view.findViewById(R.id.imageViewInstructionFragmentContent);

        animationFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fading_in_animation_effect);
        animationFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fading_out_animation_effect);

        // The item must be stored under Origami.ORIGAMI, as AdapterRecyclerViewOrigami does, or
        // origami is null and every later access fails.
        origami = getArguments().getParcelable(Origami.ORIGAMI);

        // This is called after every view is found, since it may animate the hint image, the
        // indicator row and the text.
        HowtoVisibility();
        // With no instructions nothing is set up, and neither button wraps.
        if (origami.instructionList.size() > 0) {
            adapterNumbers = new AdapterRecyclerViewNumbers(getContext(), origami.instructionList.size(), currentNumber);
            // The span count equals the number of steps, so all indicator cells fit in a single
            // row.
            recyclerViewNumbers.setLayoutManager(new GridLayoutManager(getContext(), origami.instructionList.size(), GridLayoutManager.VERTICAL, true));
            recyclerViewNumbers.setAdapter(adapterNumbers);
            textViewContent.setText(origami.getInstructionList().get(0).getInstructionText());
            imageViewOrgamiInstruction.setImageResource(origami.instructionList.get(0).getInstructionImage());
        }

        buttonNextContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // With 3 steps, Next moves 0 to 1 to 2. At 2 it wraps to 0 and requests an
                    // interstitial. With no steps, neither branch runs.
                    if (currentNumber < origami.instructionList.size() - 1) {
                        currentNumber++;
                        resetRecyclerView();
                        textViewContent.setText(origami.instructionList.get(currentNumber).getInstructionText());
                        imageViewOrgamiInstruction.setImageResource(origami.instructionList.get(currentNumber).getInstructionImage());
                    } else if (origami.instructionList.size() > 0) {ad.showInterstitial();
                        currentNumber = 0;
                        resetRecyclerView();
                        textViewContent.setText(origami.instructionList.get(currentNumber).getInstructionText());
                        imageViewOrgamiInstruction.setImageResource(origami.instructionList.get(currentNumber).getInstructionImage());

                    }

                }

        });

        buttonBackContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // With 3 steps, Back at 0 wraps to the last index, 2, and requests an
                    // interstitial. Otherwise it moves back one step.
                    if (currentNumber > 0) {
                        currentNumber--;
                        resetRecyclerView();
                        textViewContent.setText(origami.instructionList.get(currentNumber).getInstructionText());
                        imageViewOrgamiInstruction.setImageResource(origami.instructionList.get(currentNumber).getInstructionImage());
                    } else if (origami.instructionList.size() > 0) {ad.showInterstitial();
                        currentNumber = origami.instructionList.size() - 1;
                        resetRecyclerView();
                        textViewContent.setText(origami.instructionList.get(currentNumber).getInstructionText());
                        imageViewOrgamiInstruction.setImageResource(origami.instructionList.get(currentNumber).getInstructionImage());
                    }


            }
        });


        return view;

    }

    /**
     * On the first visit the key is missing, so 1 is stored and the hint fades. The second visit
     * stores 2 and fades it again. The third stores 3, and since 3 is more than 2 the hint is
     * hidden. From then on the count stays at 3, and each visit instead drives
     * MainActivity.clickCount the same way a category tap does.
     */
    private void HowtoVisibility() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("SHARED_PREF_PRIVATE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();


        if (sharedPreferences.contains("HOW_TO_COUNT")) {
            int howToCount = sharedPreferences.getInt("HOW_TO_COUNT", 1);
            if (howToCount < 3) {
                howToCount += 1;
            }else       if (MainActivity.clickCount >= 4){if (MainActivity.mInterstitialAd.isLoaded()) {
                MainActivity.mInterstitialAd.show();
                MainActivity.clickCount=0;
            }}else{MainActivity.clickCount+=1;}
            editor.putInt("HOW_TO_COUNT", howToCount);
            editor.apply();
        } else {
            editor.putInt("HOW_TO_COUNT", 1);
            editor.apply();
        }
        // apply updates the in-memory preferences at once, so this read already sees the value
        // just stored.
        int count = sharedPreferences.getInt("HOW_TO_COUNT", 0);
        if (count > 2)
            imageViewHowToNavigate.setVisibility(View.GONE);
        else {
            fadingObjects();
        }
        Log.d("VIEW COUNT", String.valueOf(sharedPreferences.getInt("HOW_TO_COUNT", 0)));
    }

    private void fadingObjects() {
        // The hint ends INVISIBLE rather than GONE, so it keeps its space in the layout after
        // fading.
        imageViewHowToNavigate.startAnimation(animationFadeOut);
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewHowToNavigate.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        recyclerViewNumbers.startAnimation(animationFadeIn);
        textViewContent.startAnimation(animationFadeIn);


    }

    /**
     * Rather than updating the current adapter, a new one is built with the current index, since
     * AdapterRecyclerViewNumbers fixes that index when it is constructed.
     */
    private void resetRecyclerView() {

        adapterNumbers = new AdapterRecyclerViewNumbers(getContext(), origami.instructionList.size(), currentNumber);
        recyclerViewNumbers.setAdapter(adapterNumbers);

    }


}
