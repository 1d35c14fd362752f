/*
 * Immutable key of a name and a timestamp whose equals and hashCode agree on both fields, for
 * hash-based lookup.
 */
package app.model;

public final class CacheKey{
    public final String name;
    public final Long timestamp;

    public CacheKey(String name,long timestamp){
        this.name=name;
        this.timestamp=timestamp;
    }

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        if(!(obj instanceof CacheKey)){
            return false;
        }
        CacheKey cacheKey=(CacheKey)obj;
        // The constructor boxes a primitive long, so timestamp is not null here and equality rests
        // on Long.equals.
        Long l=this.timestamp;
        Long l2=cacheKey.timestamp;
        if(!this.name.equals(cacheKey.name)){
            return false;
        }
        if(l!=null){
            return l.equals(l2);
        }
        return l2==null;
    }

    @Override
    public final int hashCode(){
        int hashCode=this.name.hashCode()*31;
        Long l=this.timestamp;
        return hashCode+(l != null ? l.hashCode() : 0);
    }
}
