/*
 * Mutable tag and int code, equal when both match; hashing combines the tag hash with
 * EnumOrdinals.ordinal of the code.
 */
package app.model;

import app.util.EnumOrdinals;

public final class TaggedId{
    public String tag;
    public int code;

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        if(obj instanceof TaggedId){
            TaggedId taggedId=(TaggedId)obj;
            if(this.code!=taggedId.code){
                return false;
            }
            // tag must be non-null before comparing or hashing.
            return this.tag.equals(taggedId.tag);
        }
        return false;
    }

    @Override
    public final int hashCode(){
        int hashCode=this.tag.hashCode()*31;
        return EnumOrdinals.ordinal(code)+hashCode;
    }
}
