/*
 * Builds an HTML page that shows one tweet through the widgets script and reports the result to
 * the app through a JavaScript bridge object named javascriptInterface. When widgets.js finishes
 * loading, its onload handler calls loadTweet. loadTweet creates the tweet inside the #tweet div,
 * then calls onHtmlLoaded on success or onHtmlError on failure.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate.html

// Escapes a value so it stays inside a single-quoted JavaScript string within a <script> block
private fun escapeJsString(value: String) =
    value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003C")

/**
 * The host must register javascriptInterface with onHtmlLoaded and onHtmlError before the page
 * runs, and keep the #container id that it measures after loading. The id is escaped first, so for
 * example 12'3 becomes 12\'3 and stays a single string literal.
 */
fun buildTweetHtml(tweetId: String) =
    """
   <!DOCTYPE html>
        <html lang='en'>
            <head>
                <meta charset='utf-8'>
                <!—- from https://stackoverflow.com/questions/26102908/suppress-wkwebview-from-scaling-content-to-render-at-same-magnification-as-uiweb -—!>
                <meta name='viewport' content='initial-scale=1.0' />
                <style>
                <!—- this styling removes blue highlight when webview is touched -—!>
                    *{
                        -webkit-tap-highlight-color: rgba(0, 0, 0, 0);
                        }:focus {
                            outline: 0;
                            border:none;
                            color: rgba(0, 0, 0, 0);
                        }
                </style>
            </head>
            <body>
                <!—- a marker to show where the tweet should go -—!>
                <div id='container'>
                <div id='tweet'></div>
                </div>
                <script>
                function loadTweet() {
                    element = document.getElementById('tweet');
                    twttr.widgets.createTweet('${escapeJsString(tweetId)}', element, { align: 'center', dnt: 'true' })
                        .then(function (el) {
                            javascriptInterface.onHtmlLoaded();
                        })
                        .catch(function(error) {
                            javascriptInterface.onHtmlError();
                        });
                }
                </script>
                <!—- from https://developer.twitter.com/en/docs/twitter-for-websites/javascript-api/guides/scripting-factory-functions -—!>
                <!—- a script on load to start the tweet loading -—!>
                <script type='text/javascript' onload='loadTweet()' src='https://platform.twitter.com/widgets.js'></script>
            </body>
        </html>
    """
