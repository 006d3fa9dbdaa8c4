package app.module

import android.content.Context
import app.prefs.ContextAction
import java.io.File

/** The DataStore file: kind 0 of [ContextAction], typed as DataStoreFactory's file producer. */
fun DataStoreFileProducer(context: Context, kind: Int): () -> File = { ContextAction(context, kind)() as File }
