package com.seltalor.proorigami;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One model with its title, category, image id, difficulty and ordered steps, passed between
 * components as a Parcelable.
 */
public class Origami implements Parcelable {

    /**
     * The Bundle key under which a tapped model card hands its Origami to FragmentContent.
     */
    public static final String ORIGAMI = "ORIGAMI";

    public static final Parcelable.Creator<Origami> CREATOR = new Parcelable.Creator<Origami>() {

            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            @Override
            public Origami createFromParcel(Parcel source) {
                return new Origami (source);
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            @Override
            public Origami[] newArray(int size) {
                return new Origami[size];
            }
        };




    private String origamiTitle;
    private String origamiCategory;
    private int origamiImage;
    /**
     * Parsed from the fourth XML attribute; 0 when that text isn't a valid integer.
     */
    private int difficultyRate;
    /**
     * Package-private and stored as passed, so the caller's list and this object share changes.
     */
    List<Instruction> instructionList;


    public Origami() {

    }

    public Origami(String origamiTitle, int origamiImage, String origamiCategory, int difficultyRate, List<Instruction> instructionList) {
        this.origamiTitle = origamiTitle;
        this.origamiImage = origamiImage;
        this.origamiCategory = origamiCategory;
        this.difficultyRate = difficultyRate;
        this.instructionList = instructionList;
    }

    /**
     * Read order must mirror writeToParcel: title, category, image, difficulty, then instructions.
     */
    protected Origami(Parcel in) {
        origamiTitle = in.readString ();
        origamiCategory = in.readString ();
        origamiImage = in.readInt ();
        difficultyRate = in.readInt();
        // Rebuilt as a new ArrayList through Instruction.CREATOR, so the unparceled object doesn't
        // share the original list.
        instructionList = in.createTypedArrayList (Instruction.CREATOR);
    }//end of the constructor

    public String getOrigamiTitle() {
        return origamiTitle;
    }

    public void setOrigamiTitle(String origamiTitle) {
        this.origamiTitle = origamiTitle;
    }

    public int getOrigamiImage() {
        return origamiImage;
    }

    public String getOrigamiCategory() {
        return origamiCategory;
    }

    public void setOrigamiCategory(String origamiCategory) {
        this.origamiCategory = origamiCategory;
    }

    public void setOrigamiImage(int origamiImage) {
        this.origamiImage = origamiImage;
    }

    public List<Instruction> getInstructionList() {
        return instructionList;
    }

    public void setInstructionList(List<Instruction> instructionList) {
        this.instructionList = instructionList;
    }

    public int getDifficultyRate() {
        return difficultyRate;
    }

    public void setDifficultyRate(int difficultyRate) {
        this.difficultyRate = difficultyRate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString (origamiTitle);
        dest.writeString (origamiCategory);
        dest.writeInt ( origamiImage );
        dest.writeInt ( difficultyRate );
        // Written last; the reading constructor reads it last with createTypedArrayList.
        dest.writeTypedList ( instructionList );
    }
}
