/*
 * Keeps two article events as app-wide LiveData and fills them from Firebase Remote Config.
 * setupDefaultValue has to run before retrieveEvent, because retrieveEvent reads the current
 * values with a non-null assertion and throws if they are still unset. retrieveEvent then lays any
 * non-empty remote values found under the article_1_ or article_2_ key prefix over each article.
 * Fields with no remote value keep their current content.
 */
package com.cylalin.ep_consumer_app.ui.user.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylalin.ep_consumer_app.ui.home.models.Event
import timber.log.Timber

object FirebaseEventHandler {
    val article1Event = MutableLiveData<Event>()
    val article2Event = MutableLiveData<Event>()

    fun setupDefaultValue() {
        // Each article starts from parseRemote(0), and copy then replaces its fields with fixed
        // fallback content.
        article1Event.value = Event.parseRemote(0)
        article2Event.value = Event.parseRemote(0)
        article1Event.value = article1Event.value?.copy(
            header = "Vi behøver din feedback!",
            image = "https://i.ibb.co/JtX52Hz/Artikkelbilde.jpg",
            title = "Bli med på å forme appen",
            description = "Selvom vi synes at appen vår er rimelig god allerede, vil vi stadig fortsette å forbedre den. Har du et ønske om en funksjon, eller kanskje du har funnet en feil? Gi oss din feedback via knappen med snakkeboble-ikon!",
            moreText = "Gi oss feedback",
            moreUrl = "https://survey.shop.example/LinkCollector?key=YOUR_SURVEY_KEY"
        )
        article2Event.value = article2Event.value?.copy(
            header = "Skap hotellfølelse på soverommet",
            image = "https://cdn2.shop.example/media/wysiwyg/toppbilde_soverom_desktop.jpg",
            title = "Skap hotellfølelse på soverommet",
            description = "Soverommet er et av de viktigste rommene i huset, hvor du kan trekke deg tilbake og lade batteriene etter en lang dag. Se våre interiørnyheter og inspirasjon til hvordan du kan friske opp soverommet!",
            moreText = "La deg inspirere her",
            moreUrl = "https://www.shop.example/inspirasjon-soverom"
        )
    }

    /**
     * Returns null both for an empty string and when the lookup throws, so the caller keeps the
     * current field in either case.
     */
    private fun remoteValue(key: String): String?  = try {
        FirebaseRemoteConfig.getInstance().getString(key)
            .takeIf { it.isNotEmpty() }
            ?.also { Timber.i("$key %s", it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun getArticle(prefixKey: String, defEvent: Event): Event {
        // apply changes the passed event in place and returns that same instance. Each field is
        // looked up under the prefix plus a suffix, for example article_1_title or
        // article_1_url_text.
        return defEvent.apply {
            remoteValue("${prefixKey}title")
                ?.also { title = it }

            remoteValue("${prefixKey}image")
                ?.also { image = it }

            remoteValue("${prefixKey}header")
                ?.also { header = it }

            remoteValue("${prefixKey}text")
                ?.also { description = it }

            remoteValue("${prefixKey}url")
                ?.also { moreUrl = it }
            // A value of "none", whether it came from remote or was already there, clears the
            // link. The same holds for the link text below.
            if (moreUrl == "none") {
                moreUrl = ""
            }

            remoteValue("${prefixKey}url_text")
                ?.also { moreText = it }
            if (moreText == "none") {
                moreText = ""
            }
        }
    }

    fun retrieveEvent() {
        Timber.i("Retrieve event...")
        // Assigning value notifies observers even though it is the same object, now changed in
        // place. setValue has to be called on the main thread.
        article1Event.value = getArticle("article_1_", article1Event.value!!)
        article2Event.value = getArticle("article_2_", article2Event.value!!)
    }
}
