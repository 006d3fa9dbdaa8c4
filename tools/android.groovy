// Android support for a plain Maven build. Run by gmavenplus (execute goal) at generate-sources.
//  1. Resolves the transitive graph of every AAR the project (or Maven) resolved, the way Gradle
//     would: highest requested version wins, [x] ranges count as x, and a dependency's artifact
//     type comes from the target POM's <packaging> (androidx POMs often point at AARs with type jar,
//     which plain Maven cannot resolve). <dependencyManagement> entries force versions.
//  2. Unpacks every AAR to target/android/aars and puts classes.jar + libs/*.jar on the compile
//     and test class paths (scope test if only reachable from test-scoped AARs).
//  3. Runs Debian's aapt over src/main/res + all AAR res/ folders -> R.java for the app and every
//     library package (target/generated-sources/r) and target/android/resources.ap_.
//  4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes
//     (Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package).
// Relies on Maven 3.x internals: MavenProject.setResolvedArtifacts() after gmavenplus' own
// (test-scope) dependency resolution; later mojos (kotlinc, javac, surefire) reuse that set.
// Properties read: android.package (required), android.frameworkRes, android.aapt,
// android.exclude (comma-separated groupId:artifactId to drop from the graph).
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.DefaultArtifact as MvnArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AeArtifact
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.VersionRangeRequest

long t0 = System.currentTimeMillis()
def props = project.properties
def appPackage = props['android.package'] ?: { throw new IllegalStateException('set property android.package') }()
def frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
def aaptExe = props['android.aapt'] ?: 'aapt'
def excluded = ((props['android.exclude'] ?: '') as String).split(',')*.trim().findAll { it } as Set

if (!new File(frameworkRes).isFile())
  throw new IllegalStateException("$frameworkRes missing: apt-get install -y aapt android-framework-res")
try { [aaptExe, 'version'].execute().waitFor() }
catch (IOException e) { throw new IllegalStateException("'$aaptExe' not found: apt-get install -y aapt android-framework-res") }

def repoSystem = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def base = project.basedir
def out = new File(project.build.directory, 'android')
out.mkdirs()

def cmp = { String x, String y -> new ComparableVersion(x) <=> new ComparableVersion(y) }
def pick = { String v ->
  v = v.trim()
  if (v ==~ /^[\[\(].*[\]\)]$/) {
    def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim()
    return parts[0] ?: parts[1]
  }
  v
}
def resolveFile = { String g, String a, String v, String ext, String cls ->
  repoSystem.resolveArtifact(rs, new ArtifactRequest(new AeArtifact(g, a, cls ?: '', ext, v), repos, null)).artifact.file
}
def descCache = [:]
def depsOf = { String g, String a, String v ->
  def key = "$g:$a:$v".toString()
  if (!descCache.containsKey(key)) {
    def res = repoSystem.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new AeArtifact(g, a, 'pom', v), repos, null))
    def conv = { d -> [g: d.artifact.groupId, a: d.artifact.artifactId, v: d.artifact.version, ext: d.artifact.extension, cls: d.artifact.classifier] }
    descCache[key] = [
      deps: res.dependencies.findAll { d -> !d.optional && (d.scope ?: 'compile') in ['compile', 'runtime'] }.collect(conv),
      // Gradle publishes dependency constraints as <dependencyManagement>: a version floor for
      // modules that are in the graph anyway (keeps e.g. all lifecycle-* at one version)
      managed: res.managedDependencies.findAll { d -> d.artifact.version }.collect(conv)]
  }
  descCache[key]
}
def packagingCache = [:]
def packagingOf = { String g, String a, String v ->
  def key = "$g:$a:$v".toString()
  if (!packagingCache.containsKey(key)) {
    def doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(resolveFile(g, a, v, 'pom', ''))
    def p = 'jar'
    def kids = doc.documentElement.childNodes
    for (int i = 0; i < kids.length; i++) if (kids.item(i).nodeName == 'packaging') p = kids.item(i).textContent.trim()
    packagingCache[key] = p
  }
  packagingCache[key]
}

// ---- seeds and version floors from what Maven already resolved ----
def all = new LinkedHashSet(project.artifacts)            // gmavenplus resolves scope test = everything
def mavenCp = [:]                                          // g:a -> artifact on Maven's class path
all.each { art -> if (art.artifactHandler.addedToClasspath && !art.classifier) mavenCp["${art.groupId}:${art.artifactId}".toString()] = art }
def seeds = all.findAll { it.type == 'aar' }.collect { art ->
  [g: art.groupId, a: art.artifactId, v: art.baseVersion, ext: 'aar', cls: art.classifier ?: '',
   test: art.scope == 'test']
}
def forced = [:]
project.dependencyManagement?.dependencies?.each { d -> forced["${d.groupId}:${d.artifactId}".toString()] = d.version }
// a pin (or BOM entry) for a Kotlin-multiplatform root artifact also pins its Android variant
project.dependencyManagement?.dependencies?.each { d -> forced.putIfAbsent("${d.groupId}:${d.artifactId}-android".toString(), d.version) }

def selected = [:]
mavenCp.each { k, art -> selected[k] = art.baseVersion }
def bump = { String k, String v ->
  if (forced[k]) { if (selected[k] != forced[k]) { selected[k] = forced[k]; return true }; return false }
  if (selected[k] == null || cmp(v, selected[k]) > 0) { selected[k] = v; return true }
  false
}
seeds.each { s -> bump("${s.g}:${s.a}".toString(), s.v) }

Map<String, Map> seen
int rounds = 0
def missing = [:]                                          // g:a:v -> who asked
while (true) {
  rounds++
  boolean changed = false
  missing.clear()
  seen = new LinkedHashMap()
  def constraints = []
  for (boolean testPass : [false, true]) {
    def queue = new ArrayDeque(seeds.findAll { it.test == testPass })
    while (!queue.isEmpty()) {
      def n = queue.poll()
      def k = "${n.g}:${n.a}".toString()
      if (k in excluded || seen.containsKey(k)) continue
      seen[k] = [g: n.g, a: n.a, ext: n.ext, cls: n.cls, test: testPass, from: n.from]
      def nDeps
      try { packagingOf(n.g, n.a, selected[k]); def desc = depsOf(n.g, n.a, selected[k]); nDeps = desc.deps; constraints << desc.managed }
      catch (e) { missing["$k:${selected[k]}".toString()] = n.from ?: 'pom.xml'; continue }
      for (d in nDeps) {
        d = d + [from: "$k:${selected[k]}".toString()]
        def dk = "${d.g}:${d.a}".toString()
        if (dk in excluded) continue
        if (bump(dk, pick(d.v))) changed = true
        if (!seen.containsKey(dk)) queue.add(d)
      }
    }
  }
  constraints.each { list -> list.each { c ->
    for (ck in ["${c.g}:${c.a}".toString(), "${c.g}:${c.a}-android".toString()])
      if (seen.containsKey(ck) && bump(ck, pick(c.v))) changed = true
  } }
  if (!changed) break
  if (rounds > 20) throw new IllegalStateException('android dependency versions do not settle')
}

if (missing) {
  def msg = missing.collect { gav, from ->
    def (g, a, v) = gav.split(':')
    def avail = '?'
    try { avail = repoSystem.resolveVersionRange(rs, new VersionRangeRequest(new AeArtifact(g, a, 'pom', '[0,)'), repos, null)).versions.collect { it.toString() }.findAll { !it.contains('-') }.takeRight(12).join(' ') } catch (e2) { }
    "  $gav (wanted by $from); available: $avail"
  }.join('\n')
  throw new IllegalStateException("android: POMs not found; pin versions that exist in <dependencyManagement>:\n" + msg)
}

// ---- files: jars as they are, AARs unpacked ----
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def unzip = { File zip, File dest, Closure afterUnpack ->
  def stamp = new File(dest, '.unpacked')
  if (stamp.exists() && stamp.lastModified() >= zip.lastModified()) return
  dest.deleteDir(); dest.mkdirs()
  def zf = new ZipFile(zip)
  try {
    zf.entries().each { e ->
      def f = new File(dest, e.name)
      if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
      if (e.directory) { f.mkdirs(); return }
      f.parentFile.mkdirs()
      f.withOutputStream { os -> os << zf.getInputStream(e) }
    }
  } finally { zf.close() }
  afterUnpack(dest)
  stamp.text = zip.path                                    // only once unpacked and sanitized
}
// aapt v1 (Android 10) vs. resources written for aapt2 / newer SDKs
def fwAttrsFile = new File(out, 'framework-attrs.txt')
if (!fwAttrsFile.isFile() || fwAttrsFile.lastModified() < new File(frameworkRes).lastModified()) {
  def dump = [aaptExe, 'dump', 'resources', frameworkRes].execute()
  def names = new TreeSet()
  dump.inputStream.eachLine { l -> def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/; if (m.find()) names << m.group(1) }
  dump.waitFor()
  fwAttrsFile.text = names.join('\n') + '\n'
}
def fwAttrs = fwAttrsFile.readLines() as Set
def sanitize = { File resDir ->
  resDir.eachFileRecurse { f ->
    if (!f.isFile() || !f.name.endsWith('.xml')) return
    def text = f.getText('UTF-8')
    def orig = text
    if (f.parentFile.name.startsWith('values')) {
      text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
      text = text.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
      text = text.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { m0, n -> n in fwAttrs ? m0 : '' }
      text = text.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { m0, n -> n in fwAttrs ? m0 : '' }
    } else {
      text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { m0, n -> n in fwAttrs ? m0 : '' }
    }
    if (text != orig) { f.setText(text, 'UTF-8'); log.debug("android: sanitized $f") }
  }
}
def added = []
def aarDirs = []                                           // in graph order: direct deps first
seen.each { k, n ->
  def v = selected[k]
  def packaging = packagingOf(n.g, n.a, v)
  if (packaging == 'pom') return
  def ext = packaging == 'aar' ? 'aar' : (n.cls ? n.ext : 'jar')
  def scope = n.test ? 'test' : 'compile'
  def maven = mavenCp[k]
  if (maven && maven.baseVersion == v && !(scope == 'compile' && maven.scope in ['test', 'runtime'])) return  // Maven has it
  File file
  try { file = resolveFile(n.g, n.a, v, ext, n.cls) }
  catch (e) { log.warn("android: no $ext for $k:$v (${e.message}); skipped"); return }
  if (maven) { all.remove(maven); log.info("android: $k ${maven.baseVersion} (${maven.scope}) -> $v ($scope)") }
  def jars = []
  if (ext == 'aar') {
    def dir = new File(out, "aars/${n.g}-${n.a}-${v}")
    unzip(file, dir) { d -> if (new File(d, 'res').isDirectory()) sanitize(new File(d, 'res')) }
    aarDirs << dir
    if (new File(dir, 'classes.jar').isFile()) jars << [new File(dir, 'classes.jar'), n.cls ?: null]
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << [it, 'libs-' + it.name - '.jar'] }
  } else {
    jars << [file, n.cls ?: null]
  }
  jars.each { j ->
    def art = new MvnArtifact(n.g, n.a, v, scope, 'jar', j[1], jarHandler)
    art.file = j[0]
    art.resolved = true
    all.add(art); added << art
  }
}
project.setResolvedArtifacts(all)
new File(out, 'classpath.txt').text = added.collect { "${it.scope} ${it.groupId}:${it.artifactId}:${it.version}${it.classifier ? ':' + it.classifier : ''} ${it.file}" }.join('\n') + '\n'
log.info("android: ${seen.size()} graph nodes in $rounds rounds, ${added.size()} jars added to the class path, ${aarDirs.size()} AARs")

// ---- sources: src/main/java is staged whole for kotlinc and javac ----
def staged = new File(project.build.directory, 'src-staged')
staged.deleteDir(); staged.mkdirs()
// with the stand-ins for outside libraries: every stubs/*/java folder is staged whole too
def srcRoots = [new File(base, 'src/main/java')] + (new File(base, 'stubs').listFiles()?.collect { new File(it, 'java') }?.findAll { it.isDirectory() } ?: [])
srcRoots.each { root ->
  root.eachFileRecurse { f -> if (f.isFile()) { def t = new File(staged, root.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs(); t.bytes = f.bytes } }
}
// Robolectric's native graphics finds its fonts as the class-path resource "fonts/": a source package
// named fonts would put a fonts/ folder of classes ahead of them (and Typeface fails to initialise).
if (new File(staged, 'fonts').isDirectory()) throw new IllegalStateException('a package named fonts hides Robolectric\'s fonts/: use another package name')

// ---- native stand-ins: empty libopenconnect.so / libstoken.so from stubs/native, found through java.library.path ----
def nativeOut = new File(project.build.directory, 'native')
nativeOut.mkdirs()
['openconnect', 'stoken'].each { lib ->
  def so = new File(nativeOut, "lib${lib}.so")
  def gcc = ['gcc', '-shared', '-fPIC', '-o', so.path, new File(base, 'stubs/native/empty.c').path].execute()
  gcc.waitForProcessOutput(System.out, System.err)
  if (gcc.exitValue() != 0) throw new IllegalStateException("gcc failed for ${so}")
}

// ---- resources: aapt over app res + AAR res ----
def manifestOf = { File dir ->
  def m = new File(dir, 'AndroidManifest.xml')
  m.isFile() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(m).documentElement.getAttribute('package') : null
}
def resAars = aarDirs.findAll { new File(it, 'res').isDirectory() }
def packages = (resAars.collect { manifestOf(it) }.findAll { it && it != appPackage } as LinkedHashSet)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def genR = new File(project.build.directory, 'generated-sources/r')
def apk = new File(out, 'resources.ap_')
def assets = new File(out, 'assets')
assets.deleteDir(); assets.mkdirs()
([new File(base, 'src/main/assets')] + aarDirs.collect { new File(it, 'assets') }).findAll { it.isDirectory() }.each { src ->
  src.eachFileRecurse { f -> if (f.isFile()) { def t = new File(assets, src.toPath().relativize(f.toPath()).toString()); if (!t.exists()) { t.parentFile.mkdirs(); t.bytes = f.bytes } } }
}
genR.deleteDir(); genR.mkdirs()
def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', genR.path, '-F', apk.path, '-A', assets.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resAars.each { cmd += ['-S', new File(it, 'res').path] }
if (packages) cmd += ['--extra-packages', packages.join(':')]
new File(out, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.waitForProcessOutput(sout, serr)
if (proc.exitValue() != 0) {
  log.error(sout.toString()); log.error(serr.toString())
  throw new IllegalStateException("aapt failed (exit ${proc.exitValue()}); command in ${out}/aapt-command.txt")
}
if (serr) log.debug(serr.toString())
project.addCompileSourceRoot(genR.path)
project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)   // the stand-in server, for tests and the start

// ---- Robolectric: com/android/tools/test_config.properties on the test class path ----
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPackage
cfg.withWriter { w -> p.store(w, 'written by tools/android.groovy') }
log.info("android: aapt ok, R for ${packages.size() + 1} packages, ${System.currentTimeMillis() - t0} ms")
