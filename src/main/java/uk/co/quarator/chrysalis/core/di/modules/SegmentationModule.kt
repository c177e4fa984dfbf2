/*
 * Wires the segment fetch: a repository over the OkHttp client whose responses go through a
 * deserialiser built on one lenient Json, and the use case bound to its implementation. The
 * repository is built anew on each injection, and the deserialiser reads the whole body into a
 * string before decoding.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import java.io.Reader

/**
 * The audience segment is fetched from the segmentation API on each request (no cache) and read
 * from its JSON.
 */
@Module
object SegmentationModule {

    /**
     * Shared by every deserialiser this module makes; ignoreUnknownKeys lets fields that
     * SegmentResponse does not declare pass instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Provides
    fun provideSegmentationRepository(
        okHttpClient: OkHttpClient,
        deserialiser: Repository.Deserialiser<SegmentResponse>,
    ): Repository<String, FetchOptions, SegmentResponse> =
        RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), deserialiser).build()

    @Provides
    fun providesSegmentationDeserialiser(): Repository.Deserialiser<SegmentResponse> =
        object : Repository.Deserialiser<SegmentResponse> {
            // readText() loads the whole response first; malformed JSON or a missing required
            // field makes decodeFromString throw.
            override fun deserialise(reader: Reader): SegmentResponse =
                json.decodeFromString(SegmentResponse.serializer(), reader.readText())
        }

    @Provides
    fun provideUseCase(useCase: SegmentationUseCaseImpl): SegmentationUseCase = useCase
}
