/*
 * Reads the asset categorylist.xml with an XmlPullParser and builds one Category for each Category
 * element. InitializeXmlParser opens the stream and hands the parser to processParsingCategories,
 * which walks the events up to END_DOCUMENT. getImageResourceByName turns each image name into a
 * drawable id using MainActivity.mContext, not the constructor's context. A parse or I/O error is
 * printed and the empty list is returned. getCategoryList parses the file again on each call.
 */
package com.seltalor.proorigami;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CategoryXmlParser {

    Context mContext;

    public CategoryXmlParser(Context mContext) {
        this.mContext = mContext;
    }

    public List<Category> InitializeXmlParser() {
        List<Category> categoryList = new ArrayList<>();

        XmlPullParserFactory factory;
        XmlPullParser parser;

        try {
            factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            // Try-with-resources closes the asset stream even when parsing throws.
            try (InputStream stream = mContext.getAssets().open("categorylist.xml")) {
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                // A null encoding lets the parser work out the encoding from the document itself.
                parser.setInput(stream, null);
                categoryList = processParsingCategories(parser);
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return categoryList;
    }

    private List<Category> processParsingCategories(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        List<Category> categoryList = new ArrayList<>();
        int eventType = parser.getEventType();
        Category currentCategory = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            String eltName = null;
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    eltName = parser.getName();
                    if ("Category".equals(eltName)) {
                        currentCategory = new Category();
                        // Attributes are read by position, not by name: the first is the title,
                        // the second the description and the third the image name, so the
                        // attribute order in the XML decides the mapping.
                        currentCategory.setCategoryTitle(parser.getAttributeValue(0));
                        currentCategory.setCategoryDescription(parser.getAttributeValue(1));
                        currentCategory.setCategoryImage(getImageResourceByName(parser.getAttributeValue(2)));
                        categoryList.add(currentCategory);
                    }
                    break;
            }
            // Only START_TAG events of Category elements build objects. Every other event and tag
            // is passed over by this call.
            eventType = parser.next();

        }
        return categoryList;
    }

    private int getImageResourceByName(String imageName) {
        Resources mResources = MainActivity.mContext.getResources();
        int imageResourceId = mResources.getIdentifier(imageName, "drawable", MainActivity.mContext.getPackageName());
        int notFoundId = mResources.getIdentifier("not_found", "drawable", MainActivity.mContext.getPackageName());
        // getIdentifier returns 0 when no drawable has that name. For an image name with no
        // matching drawable, the not_found drawable's id is returned instead.
        if (imageResourceId == 0)
            return notFoundId;
        else
            return imageResourceId;
    }

    public List<Category> getCategoryList() {

        return InitializeXmlParser();

    }


}
