/*
 * Supplies the article screen's navigation arguments to the AppCoreArticleFragment base, which
 * takes the injected "Article" view-model factory and reads content, pager and resource ids
 * through getArticleArguments.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

class NewNavAppCoreArticleFragment
@Inject
constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory
) : AppCoreArticleFragment(viewModelFactory) {

    private val navArgs: NewNavAppCoreArticleFragmentArgs by navArgs<NewNavAppCoreArticleFragmentArgs>()

    override fun getArticleArguments(): NewNavAppCoreArticleFragmentArgs {
        return navArgs
    }
}
