/*
 * Reads origamilist.xml from the app assets with a pull parser and turns it into Origami objects,
 * each holding the Instruction steps that follow its tag. InitializeXmlParser opens the stream and
 * sets up the parser, processParsingOrigami walks the events, and getImageResourceByName maps
 * image names to drawable ids. A parse or I/O error is printed and yields an empty list.
 */
package com.seltalor.proorigami;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class OrigamiXmlParser {

    Context mContext;
    public OrigamiXmlParser(Context context) {
        this.mContext = context;
    }




    public List<Origami> InitializeXmlParser () {
        List<Origami> origamiList = new ArrayList<> ();

        try {
            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance ();
            XmlPullParser xmlPullParser = parserFactory.newPullParser ();
            AssetManager assetManager = mContext.getAssets ();
            // Try-with-resources closes the asset stream whether parsing finishes or throws.
            try (InputStream inputStream = assetManager.open ( "origamilist.xml")) {

                xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                // A null encoding lets the parser detect the encoding from the document itself.
                xmlPullParser.setInput(inputStream, null);

                origamiList = processParsingOrigami (xmlPullParser);
            }

        }
        catch (XmlPullParserException ex) {
            ex.printStackTrace ();
        }
        catch (IOException ioex) {
            ioex.printStackTrace ();
        }

        return origamiList;
    }//end of the InitializeXmlParser () method


    //This method process the parsing of the file
    private List<Origami> processParsingOrigami (XmlPullParser xmlPullParser)
            throws XmlPullParserException, IOException {

        List<Origami> origamiList = new ArrayList<> ();
        List<Instruction> instructionList = null;

        int eventType = xmlPullParser.getEventType ();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String eleName = xmlPullParser.getName();

                //Build the origami from its attributes, give it a fresh instruction list
                //that the following instruction tags fill, and add it to the Origami list.
                if ("origami".equals(eleName)) {

                    Origami origami = new Origami ();
                    // The list is shared by reference: it is attached to this origami now and
                    // filled by later instruction tags, so each instruction goes to the origami
                    // opened most recently.
                    instructionList = new ArrayList<Instruction>();

                    // Attributes are read by position, not by name, so the XML must list title,
                    // category, image and difficulty in that order.
                    origami.setOrigamiTitle(xmlPullParser.getAttributeValue(0));
                    origami.setOrigamiCategory(xmlPullParser.getAttributeValue(1));
                    origami.setOrigamiImage(getImageResourceByName(xmlPullParser.getAttributeValue(2)));

                    try {
                        origami.setDifficultyRate(Integer.valueOf(xmlPullParser.getAttributeValue(3)));
                    }catch (NumberFormatException ex){
                        origami.setDifficultyRate(0);
                    }
                    origami.setInstructionList(instructionList);
                    origamiList.add(origami);
                }

                //Instruction_Text -----> Add Index(0)  as Text
                //Instruction_Image ----> Add Index(1)  as Image
                if (eleName.equals("instruction")) {
                    Instruction instruction = new Instruction ();
                    // Index 0 is the step text and index 1 is the image name.
                    instruction.setInstructionText(xmlPullParser.getAttributeValue(0));
                    instruction.setInstructionImage(getImageResourceByName(xmlPullParser.getAttributeValue(1)));
                    instructionList.add(instruction);
                }
            }
            eventType = xmlPullParser.next();
        }
        return origamiList;
    }

    //This method looks into the resources to get the reference of each Image.
    private int getImageResourceByName (String imageName) {
        // Resolution uses MainActivity.mContext, not the context passed to the constructor.
        Resources resources = MainActivity.mContext.getResources ();
        int resId = resources.getIdentifier(imageName, "drawable",
                MainActivity.mContext.getPackageName());

        int imageNotFoundId = resources
                .getIdentifier("not_found", "drawable", MainActivity.mContext
                        .getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so an unknown name maps to the
        // not_found drawable id.
        if (resId == 0)
            return imageNotFoundId;
        return resId;
    }

    /**
     * Each call reopens and reparses the asset; nothing is cached.
     */
    public List<Origami> getOrigamiListFromXml () {
        return InitializeXmlParser ();
    }
}
