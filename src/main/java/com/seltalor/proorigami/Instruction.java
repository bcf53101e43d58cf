/*
 * Holds one folding step as a text and a drawable resource id. It is Parcelable so that an Origami
 * can carry its steps through a Bundle, writing and reading them as a typed list.
 */
package com.seltalor.proorigami;

import android.os.Parcel;
import android.os.Parcelable;

public class Instruction implements Parcelable {


    private String instructionText;
    /**
     * Drawable resource id as resolved by OrigamiXmlParser; it falls back to the not_found
     * drawable when an image name has no match.
     */
    private int instructionImage;

    public Instruction() {
    }

    public Instruction(int instructionImage, String instructionText) {
        this.instructionImage = instructionImage;
        this.instructionText = instructionText;
    }


    /**
     * Reads the fields in the same order writeToParcel writes them, the int first and then the
     * string; changing the order on either side would misread the parcel.
     */
    protected Instruction(Parcel in) {
        instructionImage = in.readInt ();
        instructionText = in.readString ();
    }

    public static final Creator<Instruction> CREATOR = new Creator<Instruction>() {
        @Override
        public Instruction createFromParcel(Parcel in) {
            return new Instruction (in);
        }

        @Override
        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };

    public int getInstructionImage() {
        return instructionImage;
    }

    public void setInstructionImage(int instructionImage) {
        this.instructionImage = instructionImage;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt ( instructionImage );
        dest.writeString ( instructionText );
    }
}
