/*
 * Strips HTML to plain text with regular expressions.
 */
package com.dorvizo.serviceprovider.util;

/**
 * 把 HTML 内容去掉标签，留下纯文本（列表摘要、分享描述用）。
 */
public class HTMLSpirit {

    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        // Script and style blocks are removed with their contents first, because stripping tags
        // alone would leave their code as text. (?is) makes the match case-insensitive and lets
        // the dot cross newlines, and &nbsp; is the only entity decoded.
        String text = htmlStr
                .replaceAll("(?is)<script[^>]*?>.*?</script>", "")  //去掉脚本
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")    //去掉样式
                .replaceAll("(?s)<[^>]+>", "")                      //去掉标签
                .replace("&nbsp;", " ");
        return text.trim();
    }
}
