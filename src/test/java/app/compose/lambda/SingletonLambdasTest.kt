/*
 * Composes single composable lambda instances inside MainActivity and checks what each puts on
 * screen: a text, a content description, an editable field or a fixed-height spacer. show builds a
 * fresh activity per call and replaces its content with the lambda passed through content(). Every
 * assertion therefore reads only that lambda's nodes through the Screen helper.
 */
package app.compose.lambda

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The composable singletons, each composed through the app's own content boundary. */
@RunWith(RobolectricTestRunner::class)
class SingletonLambdasTest {
    /**
     * A new activity on each call means the two show calls in emptySlotsShowNothing compose
     * separately.
     */
    private fun show(lambda: Function2<*, *, *>): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setContent replaces the activity's own content, so only the lambda remains in the
        // semantics tree.
        activity.setContent { content(lambda)() }
        return activity
    }

    @Test
    fun textSingletonsShowTheirString() {
        mapOf(
            NewCreateChatScreenLambda1.INSTANCE to "2131897292",
            ThreadViewSocialContextLambda1.INSTANCE to "2131899511",
            OnboardingHowItWorksSheetLambda1.INSTANCE to "2131887661",
        ).forEach { (lambda, text) -> assertEquals(lambda.javaClass.simpleName, listOf(text), Screen.texts(show(lambda))) }
    }

    @Test
    fun emptySlotsShowNothing() {
        listOf(NewCreateChatScreenLambda2.INSTANCE).forEach {
            // Texts and descriptions together must be empty, so an empty slot shows neither.
            assertEquals(emptyList<String>(), Screen.texts(show(it)) + Screen.descriptions(show(it)))
        }
    }

    @Test
    fun iconSingletonsShowTheirDescription() {
        assertEquals(listOf("2131887497"), Screen.descriptions(show(CheckIconLambda.INSTANCE)))
        assertEquals(listOf("Button collapse content desc"), Screen.descriptions(show(SeeMoreIconLambda.INSTANCE)))
        assertEquals(listOf("Typing indicator"), Screen.descriptions(show(TypingIndicatorRowLambda1.INSTANCE)))
    }

    @Test
    fun groupNameFieldTakesInput() {
        val activity = show(EditGroupNameScreenLambda2.INSTANCE)
        // The field is the one node exposing SetText; single throws if there is none or more than
        // one.
        val field = Screen.nodes(activity).single { SemanticsActions.SetText in it.config }
        // Invoking SetText the way text input would must replace the shown text with the typed
        // value.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Friends"))
        assertEquals(listOf("Friends"), Screen.texts(activity))
    }

    @Test
    fun howItWorksSpacerIs34High() {
        val activity = show(OnboardingHowItWorksSheetLambda2.INSTANCE)
        val root = Screen.nodes(activity).first()
        assertTrue(Screen.texts(activity).isEmpty())
        // The 34 is in dp, so the expected pixel height scales by density; e.g. density 1 expects
        // 34 px, within half a pixel.
        assertEquals(34f * activity.resources.displayMetrics.density, root.size.height.toFloat(), 0.5f)
    }
}
