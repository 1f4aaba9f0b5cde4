package com.lorvotor.controls;

import android.content.Context;
import android.view.View;

/**
 * INTERNAL : This is the public API to the Android Barcode Controls
 */
public abstract class BarcodeView extends View {

    // The backing for which Barcode type
    private XamBarcodeImplementation __XamBarcodeImplementation;

    /**
     * Package-private, so only classes in this package can construct a subclass. The
     * implementation is not checked here, yet every member below dereferences it, so callers must
     * pass a non-null one.
     */
    BarcodeView(Context context, XamBarcodeImplementation implementation) {
        super(context);
        __XamBarcodeImplementation = implementation;

    }

    /**
     * API for returning the inner XamBarcodeImplementation's isValid property
     */
    public boolean getIsValid() {
        // Forwards directly; the result is whatever the implementation last computed, with no
        // flush or revalidation done here first.
        return __XamBarcodeImplementation.getIsValid();
    }

    /** API for returning the inner XamBarcodeImplementation's BackingBrush property */
    public com.lorvotor.graphics.Brush getBackingBrush() {
        // Brushes pass through APIConverters in both directions, getter and setter alike, so
        // callers work only with the public graphics Brush type.
        return APIConverters.convertBrush(__XamBarcodeImplementation.getBackingBrush());   
    }
       
    public void setBackingBrush(com.lorvotor.graphics.Brush value) {
        __XamBarcodeImplementation.setBackingBrush(APIConverters.convertBrush(value));   
    }       
       
     /** API for returning the inner XamBarcodeImplementation's BackingOutline property */
    public com.lorvotor.graphics.Brush getBackingOutline() {
        return APIConverters.convertBrush(__XamBarcodeImplementation.getBackingOutline());   
    }
       
    public void setBackingOutline(com.lorvotor.graphics.Brush value) {
        __XamBarcodeImplementation.setBackingOutline(APIConverters.convertBrush(value));   
    }       
       
    /** API for returning the inner XamBarcodeImplementation's BackingStrokeThickness property */
    public double getBackingStrokeThickness() {
        return __XamBarcodeImplementation.getBackingStrokeThickness();   
    }
       
    public void setBackingStrokeThickness(double value) {
        __XamBarcodeImplementation.setBackingStrokeThickness(value);   
    }          
            
    public com.lorvotor.graphics.Brush getBarBrush() {
        return APIConverters.convertBrush(__XamBarcodeImplementation.getBarBrush());   
    }
       
    public void setBarBrush(com.lorvotor.graphics.Brush value) {
        __XamBarcodeImplementation.setBarBrush(APIConverters.convertBrush(value));   
    }       

    /**
     * API for returning the inner XamBarcodeImplementation's FontBrush property
     */
    public com.lorvotor.graphics.Brush getFontBrush() {
        return APIConverters.convertBrush(__XamBarcodeImplementation.getFontBrush());   
    }

    /**
     * API for setting the inner XamBarcodeImplementation's FontBrush property
     */
    public void setFontBrush(com.lorvotor.graphics.Brush value) {
        __XamBarcodeImplementation.setFontBrush(APIConverters.convertBrush(value));   
    }

    /**
     * API for returning the inner XamBarcodeImplementation's Font property
     */
    public String getFont() {
        return __XamBarcodeImplementation.getFont();   
    }

    /**
     * API for setting the inner XamBarcodeImplementation's Font property
     */
    public void setFont(String value) {
        __XamBarcodeImplementation.setFont(value);    
    }  
    
    /**
     * API for returning the inner XamBarcodeImplementation's Data property
     */
    public String getData() {
        return __XamBarcodeImplementation.getData();   
    }

    /**
     * API for setting the inner XamBarcodeImplementation's Data property
     */
    public void setData(String value) {
        __XamBarcodeImplementation.setData(value);    
    }     
    
    /**
     * API for returning the inner XamBarcodeImplementation's ErrorMessageText property
     */
    public String getErrorMessageText() {
        return __XamBarcodeImplementation.getErrorMessageText();   
    }

    /**
     * API for setting the inner XamBarcodeImplementation's ErrorMessageText property
     */
    public void setErrorMessageText(String value) {
        __XamBarcodeImplementation.setErrorMessageText(value);    
    }      

    /**
     * API for returning the inner XamBarcodeImplementation's Stretch property
     */
    public Stretch getStretch() {
        return __XamBarcodeImplementation.getStretch();    
    }

    /**
     * API for setting the inner XamBarcodeImplementation's Stretch property
     */
    public void setStretch(Stretch value) {
        __XamBarcodeImplementation.setStretch(value);    
    }  

    /**
     * Provides a customized container object to the inner implementation
     */
    public void provideContainer(Object container) {
        // The container is passed through untyped; what it must be is left to the implementation.
        __XamBarcodeImplementation.provideContainer(container);
    }
    
    /**
     * Notifies the inner implementation that its container was resized
     */
    public void containerResized() {
        // Forwards only the notification; the view itself passes no new size here.
        __XamBarcodeImplementation.containerResized();
    }    
    
    /**
     * Flushes pending changes of the inner implementation
     */
    public void flush() {
        // Pending changes reach the implementation's flush only through this call; no other member
        // of this view invokes it.
        __XamBarcodeImplementation.flush();
    }
}
