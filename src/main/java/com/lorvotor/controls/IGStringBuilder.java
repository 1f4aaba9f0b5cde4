/*
 * Wraps a StringBuilder behind a chainable API in which every mutator returns this builder; remove
 * takes an offset and a length rather than a start and an end.
 */
package com.lorvotor.controls;

class IGStringBuilder
{
    private StringBuilder _inner;
    
    public IGStringBuilder()
    {
        _inner = new StringBuilder();
    }
    
    public IGStringBuilder append(String str)
    {
        _inner.append(str);
        return this;
    }
    
    public IGStringBuilder append(IGStringBuilder builder)
    {
        _inner.append(builder.toString());
        return this;
    }
    
    public IGStringBuilder append(char c)
    {
        _inner.append(c);
        return this;
    }
    
    public IGStringBuilder appendLine(String str)
    {
        // Always appends "\n", not the platform line separator.
        _inner.append(str + "\n");
        return this;
    }
    
    public IGStringBuilder insert(int offset, char c)
    {
        _inner.insert(offset, c);
        return this;
    }
    
    public IGStringBuilder insert(int offset, String str)
    {
        _inner.insert(offset, str);
        return this;
    }
    
    public IGStringBuilder remove(int offset, int length)
    {
        // delete excludes its end index, so remove(2, 3) removes the characters at indices 2, 3
        // and 4.
        _inner.delete(offset, length + offset);
        return this;
    }
    
    public String toString()
    {
        return _inner.toString();
    }
}
