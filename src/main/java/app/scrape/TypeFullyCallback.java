/*
 * Handles script results from a SnapSession page. Kind 0 reads a boolean: true defers to
 * DelayedAction 7 after 500 ms, anything else runs a script that collects the src of each matching
 * image and sends the array to kind 1. Other kinds destroy the WebView, rebuild the shared result
 * list from that array and report it to the listener.
 */
package app.scrape;

import app.models.MediaItem;
import app.action.DelayedAction;

import app.image.ResourceHelper;

import android.util.Log;
import android.webkit.ValueCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypeFullyCallback implements ValueCallback{
    public final SnapSession session;
    public final int kind;

    public TypeFullyCallback(SnapSession session,int kind){
        this.kind=kind;
        this.session=session;
    }
    @Override
    public final void onReceiveValue(Object value){
        int i=this.kind;
        String str2=(String)
                value;
        SnapSession session=this.session;
        int j;
        switch(i){
            case 0:{
                if("true".equals(str2)){
                    session.webView.postDelayed(new DelayedAction(7,session),500);
                    break;
                }
                // getAttribute yields the src as written, so a relative path stays relative, and a
                // missing attribute becomes null in the JSON.
                session.webView.evaluateJavascript("(function() { var result = []; var images = document.getElementsByClassName('w-full h-auto object-cover animate-in fade-in-0 delay-150 duration-300'); for (var i = 0; i < images.length; i++) { var image = images[i]; var fileUrl = image ? image.getAttribute('src') : ''; result.push({fileUrl: fileUrl}); } return result; })()",new TypeFullyCallback(session,1));
                return;
            }
            default:{
                ResourceHelper helper=session.listener;
                ArrayList results=session.results;
                // Torn down before parsing, so the session ends even if the JSON is bad.
                session.container.removeView(session.webView);
                session.webView.destroy();
                try{
                    // Clearing replaces any earlier batch; items added before a JSON error stay.
                    results.clear();
                    JSONArray jSONArray2=new JSONArray(str2);
                    j=0;
                    JSONObject jsonObject2;
                    while(j<jSONArray2.length()){
                        jsonObject2=jSONArray2.getJSONObject(j);
                        // A missing fileUrl key makes get throw, abandoning the batch through the
                        // catch.
                        String fileUrl=jsonObject2.get("fileUrl")==JSONObject.NULL?null:jsonObject2.getString("fileUrl");
                        // Only the image src is collected, so it serves as both the thumbnail and
                        // the file URL; an image without one (null) is skipped.
                        if(fileUrl!=null)
                            results.add(new MediaItem(fileUrl,fileUrl,"4"));
                        j++;
                    }
                    if(!results.isEmpty())
                        helper.showResults(results);
                    else
                        helper.updateFetchState();
                }catch(JSONException jSONException2){
                    Log.e("TypeFullySource",jSONException2.toString());
                    helper.updateFetchState();
                }
            }
        }

    }
}
