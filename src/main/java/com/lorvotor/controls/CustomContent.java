/*
 * Holds one content object and replaces it on each update with whatever a subclass computes from
 * the old content, the content held so far and the update arguments; the native content reported
 * is that current value.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class CustomContent extends BaseCustomContent
{
    private Object _currentContent;
    public Object getCurrentContent()
    {
        return this._currentContent;
    }

    public Object setCurrentContent(Object value)
    {
        return this._currentContent = value;
    }

    public CustomContent()
    {
        this.setCurrentContent(null);
    }

    public void updateContent(Object oldContent, CustomContentUpdateInfo args)
    {
        // The base passed in is the result of the previous update, or null right after
        // construction, so updates build on each other.
        this.setCurrentContent(this.updateContentCore(oldContent, this.getCurrentContent(), args));
    }

    protected abstract Object updateContentCore(Object oldContent, Object baseContent, CustomContentUpdateInfo args);

    @Override
    public Object getNativeContent()
    {
        return this.getCurrentContent();
    }
}
