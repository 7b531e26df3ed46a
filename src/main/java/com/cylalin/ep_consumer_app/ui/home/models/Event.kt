/*
 * Holds one event's display content as mutable strings plus a viewType integer. The companion
 * builds fixed sample events, and parseRemote picks between a text-and-image card and an HTML one
 * based on its argument.
 */
package com.cylalin.ep_consumer_app.ui.home.models

data class Event (
    var header: String = "",

    var image: String = "",
    var title: String = "",
    var description: String = "",

    var moreText: String = "",
    var moreUrl: String = "",

    var html: String = "",
    var viewType: Int = 0
){
    companion object{
        /**
         * Returns the HTML sample only when type is 1, and the card sample for the default 0 or
         * any other value.
         */
        fun parseRemote(type: Int = 0): Event{
            if (type == 1) return sampleHtml()
            return sample()
        }

        /**
         * Fills the card fields and leaves html empty, with viewType 0.
         */
        private fun sample(): Event{
            return Event(
                header = "Vi behøver din feedback!",
                image = "https://i.ibb.co/74Ws8mx/Feedback.jpg",
                title = "Funnet en feil?",
                description = "Hjelp oss med å forbedre appen ved å rapportere om feil og mangler som du finner i appen ved å klikke på snakkeboble-ikonet nede i venstre hjørne.",
                moreText = "",
                moreUrl = "",
                viewType = 0
            )
        }

        /**
         * Fills only header, html markup and viewType 1, leaving the card fields empty.
         */
        private fun sampleHtml(): Event{
            return Event(
                header = "Alt du trenger til Halloween!",
                html = "Read the handouts please for tomorrow.<br /><br /><font color='#60c000' size='4'>" +
                        "<strong>Please!</strong></font><img src='http://www.homeworknow.com/hwnow/upload/images/tn_star300.gif' />",
                viewType = 1
            )
        }
    }
}
