package uk.co.quarator.appcore.renderer.publishing.def

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.Team
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.DialogData
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.ForecastData
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherIconEnum
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.component.richtext.list.datatypes.RichTextListData
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer the factory makes draws each model with the plugin registered for it, in its theme, and hands clicks on. */
@RunWith(RobolectricTestRunner::class)
class RendererFactoryTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun factoryRendererDrawsEachModelWithItsPluginAndHandsOnClicks() {
        val events = mutableListOf<InteractionEvent>()
        // The trailing lambda is the event handler, and interactions from every plugin this
        // renderer draws arrive in it.
        val renderer = RendererFactory(Service.News, articlePageTheme, ColourMode.Light).renderer { events += it }
        val link = Link(listOf(Payload("url", "https://127.0.0.1/sport/football")))
        val list = listOf(RichTextListData.Item("Goals", emptyList()), RichTextListData.Item("Saves", emptyList()))
        compose.setContent {
            Column {
                renderer.Render(CopyrightData(2026, Spacing.None, Spacing.None))
                // The header's first string is its link text, which the test finds as "Football ›"
                // with a chevron appended. Its Link is what the click must forward.
                renderer.Render(SectionHeaderData("Football", "Latest", link, SectionHeaderData.Size.Regular, Spacing.Theme, Spacing.None))
                // ordered = true numbers the items, so the second item gets the "2." marker.
                renderer.Render(RichTextListData(list, ordered = true, Spacing.Theme, Spacing.None))
            }
        }
        compose.onNodeWithText("Copyright: 2026").assertExists()
        compose.onNodeWithText("Latest").assertExists()
        compose.onNodeWithText("2.").assertExists()
        compose.onNodeWithText("Saves").assertExists()
        compose.onNodeWithText("Football ›").performClick()
        assertEquals(listOf(OpenLinkEvent(link)), events)
    }

    @Test
    fun matchCardShowsTheScoresOnceUnderWayAndTheWeatherSliceOpensOnlyOnceConfirmed() {
        val events = mutableListOf<InteractionEvent>()
        val renderer = RendererFactory(Service.Sport, articlePageTheme, ColourMode.System).renderer { events += it }
        // The first match is MidEvent with scores 2 and 1. The copy below is PreEvent with Spurs
        // at home, so it shows its kick-off time instead.
        val match = HeadToHeadData.Match("Premier League", Team("Arsenal", null, TeamStatus.Win, "2", null),
            Team("Chelsea", null, TeamStatus.Lose, "1", null), GameStatus.MidEvent, FixtureDateTime("SAT", "15:00", "12 Oct"), null, null)
        // The weather link wraps an Intent payload, and the confirmed tap must forward this same
        // link.
        val weather = IntentLink(Payload("intent", Intent(Intent.ACTION_MAIN)))
        val forecast = ForecastData("Sunny", "Leeds", "20°", "12°", "Today", WeatherIconEnum.WEATHER_TYPE_1.weatherType, false)
        compose.setContent {
            Column {
                renderer.Render(HeadToHeadData(listOf(match, match.copy(gameStatus = GameStatus.PreEvent, homeTeam = match.homeTeam.copy(name = "Spurs"))),
                    ColourMode.Dark, Spacing.Theme, Spacing.None))
                renderer.Render(WeatherSliceData(forecast, weather, DialogData("Open the weather?", "", "Yes", "No"), Spacing.Theme, Spacing.None))
            }
        }
        compose.onNodeWithText("LIVE").assertExists()
        // The pre-event copy still holds the home score "2", so finding a single node here shows
        // its scores are hidden before kick-off. Likewise "15:00" is found only once, because the
        // live match shows scores instead of its time.
        compose.onNodeWithText("2").assertExists()
        compose.onNodeWithText("15:00").assertExists()
        // Tapping the slice only opens the dialog, and "No" closes it without any event.
        compose.onNodeWithTag("WeatherSlice").performClick()
        compose.onNodeWithText("No").performClick()
        assertEquals(emptyList<InteractionEvent>(), events)
        // A second tap reopens the dialog, and "Yes" forwards the slice's link as the only event.
        compose.onNodeWithTag("WeatherSlice").performClick()
        compose.onNodeWithText("Yes").performClick()
        assertEquals(listOf(OpenLinkEvent(weather)), events)
    }
}
