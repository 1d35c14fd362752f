package app.scrape;

import android.webkit.WebView;

/**
 * Runs one posted step of a SnapSession flow. Step 0 adds another 500 ms wait before the loader
 * check, step 1 retries the download button, and any other step checks the loader.
 */
public final class DelayedScriptRunner implements Runnable{
    public final SnapSession session;
    public final int step;

    public DelayedScriptRunner(SnapSession session,int step){
        this.step=step;
        this.session=session;
    }

    @Override
    public final void run(){
        SnapSession session=this.session;
        switch(step){
            case 0:{
                session.webView.postDelayed(new DelayedScriptRunner(session,2),500);
                return;
            }
            case 1:{
                session.webView.evaluateJavascript("(function() { var buttonElements = document.getElementsByClassName('btn btn-get flex-center'); if (buttonElements.length > 0) { var buttonText = buttonElements[0].innerText || buttonElements[0].textContent; if (buttonText.trim().toLowerCase() === 'download') { buttonElements[0].click(); return true; } else return false; } return false; })()",new ScriptCallback(session,0));
                return;
            }
            default:{
                // Asks the page whether its loader is still showing.
                WebView webView=session.
                        webView;
                ScriptCallback scriptCallback=new ScriptCallback(session,1);
                // Only elements with both the loader and show classes count. They must also be
                // displayed, visible and not at opacity 0.
                String script="(function() { var elements = document.getElementsByClassName('loader show'); for (var i = 0; i < elements.length; i++) {     var style = window.getComputedStyle(elements[i]);     if (style.display !== 'none' && style.visibility !== 'hidden' && style.opacity !== '0') {         return true;     } } return false; })()";
                webView.evaluateJavascript(script,scriptCallback);
            }
        }
    }
}
