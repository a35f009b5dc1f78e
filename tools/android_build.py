#!/usr/bin/env python3
"""The Android part of the Maven build (there is no Android Gradle plugin here).

Run by maven-antrun-plugin in generate-sources with the build directory as its argument:
1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar into
   target/classes (so that kotlinc, javac and surefire see them), its res/ into target/aar-res;
2. lays the compiled source set, target/source-set: src/main/java and the library stand-ins under stubs/,
   less the files listed in tools/build-excludes.txt;
3. compiles the resources with Debian's aapt2 (library res first, the app's src/main/res last as an overlay),
   linked against the API 34 framework resources of android-all 14, with the ids of the committed
   com.elsavik.R and org.readium.r2.testapp.R kept (--stable-ids); writes the R classes of the libraries
   (their own symbols, from each AAR's R.txt) and of com.elsavik.nuance_co;
4. writes com/android/tools/test_config.properties, which tells Robolectric where the linked resources are.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
AAR_RES = os.path.join(TARGET, 'aar-res')
AAPT = os.path.join(TARGET, 'aapt')
SOURCE_SET = os.path.join(TARGET, 'source-set')
GEN_R = os.path.join(TARGET, 'generated-r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = os.path.join(TARGET, 'tools', 'android-all-14.jar')
APP_PACKAGE = 'com.elsavik.nuance_co'
COMMITTED_R = ['src/main/java/com/elsavik/R.java', 'src/main/java/org/readium/r2/testapp/R.java']
SOURCE_ROOTS = ['src/main/java', 'stubs/libraries']


def run(*cmd):
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        noise = re.compile(r'Unknown chunk type|but no such path exists')
        sys.stderr.write(''.join(l for l in (res.stdout + res.stderr).splitlines(True) if not noise.search(l)))
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return res.stdout


def unpack_aars():
    """Classes into target/classes, res into target/aar-res/<name>; returns [(name, package, res dir, R.txt)]."""
    libs = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AARS)):
        name = aar[:-4]
        out = os.path.join(AAR_RES, name)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.isdir(out):
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with z.open(entry) as f, zipfile.ZipFile(f) as jar:
                            for member in jar.namelist():
                                if member.endswith('/') or (member.startswith('META-INF/')
                                                            and not member.endswith('.kotlin_module')):
                                    continue
                                jar.extract(member, CLASSES)
                    elif entry.startswith('res/') or entry == 'R.txt':
                        z.extract(entry, out)
                os.makedirs(out, exist_ok=True)
        res = os.path.join(out, 'res')
        libs.append((name, package, res if os.path.isdir(res) else None, os.path.join(out, 'R.txt')))
    return libs


def lay_source_set():
    excludes = set()
    path = os.path.join(ROOT, 'tools', 'build-excludes.txt')
    for line in open(path, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            excludes.add(line)
    shutil.rmtree(SOURCE_SET, ignore_errors=True)
    for root in SOURCE_ROOTS:
        base = os.path.join(ROOT, root)
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, ROOT)
                if rel in excludes or any(rel.startswith(e.rstrip('/') + '/') for e in excludes):
                    continue
                dst = os.path.join(SOURCE_SET, os.path.relpath(src, base))
                if os.path.exists(dst):
                    sys.exit(f'{rel} stands twice in the source set')
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def fix_library_res(res):
    """Rewrites, losslessly, the syntax that Debian's aapt2 2.19 does not know: Material's <macro>."""
    macros = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for dirpath, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(5):
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)


def value_names():
    """Resource names defined in the app's res (so that a field such as A_b maps to the style A.b)."""
    names = {}
    for dirpath, _, files in os.walk(APP_RES):
        for f in files:
            if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                for m in re.finditer(r'<(style|string|color|dimen|attr|declare-styleable|item|plurals|array|'
                                     r'string-array|integer|bool)\b[^>]*\bname="([^"]+)"', text):
                    names[m.group(2).replace('.', '_').replace(':', '_')] = m.group(2)
    return names


def stable_ids():
    names = value_names()
    lines, types = [], {}
    for path in COMMITTED_R:
        text = open(os.path.join(ROOT, path), encoding='utf-8').read()
        for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
            rtype = cls.group(1)
            if rtype == 'styleable':
                continue
            for m in re.finditer(r'public static final int (\w+) = (0x[0-9a-f]+);', cls.group(2)):
                value = int(m.group(2), 16)
                type_id = (value >> 16) & 0xff
                if types.setdefault(rtype, type_id) != type_id:
                    continue  # xml: 0x18 in com.elsavik.R, 0x17 in the readium R; the first is kept
                line = f'{APP_PACKAGE}:{rtype}/{names.get(m.group(1), m.group(1))} = {m.group(2)}'
                if line not in lines:
                    lines.append(line)
    path = os.path.join(AAPT, 'stable-ids.txt')
    open(path, 'w').write('\n'.join(lines) + '\n')
    return path


def compile_res(name, res):
    out = os.path.join(AAPT, name + '.zip')
    run('aapt2', 'compile', '--dir', res, '-o', out)
    return out


def write_r(package, symbols, all_values, out_dir):
    """An R class for package with the given R.txt symbols and the final values of the linked table."""
    classes = {}
    for line in symbols:
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        value = all_values.get((rtype, name))
        if value is None:
            continue
        decl = f'    public static final {kind} {name} = {value};' if kind == 'int' else \
            f'    public static final int[] {name} = {{ {value} }};'
        classes.setdefault(rtype, []).append(decl)
    d = os.path.join(out_dir, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n  private R() {{}}\n')
        for rtype, decls in sorted(classes.items()):
            f.write(f'  public static final class {rtype} {{\n    private {rtype}() {{}}\n')
            f.write('\n'.join(decls) + '\n  }\n')
        f.write('}\n')


def framework_apk():
    """android-all 14's framework resources, rewritten by this aapt2 itself: read directly as -I, its API 34 table
    (compact type chunks) crashes aapt2 2.19 at any @android:drawable reference; `aapt2 convert` re-encodes it."""
    out = os.path.join(AAPT, 'framework-34.apk')
    if not os.path.exists(out):
        raw = os.path.join(AAPT, 'framework-34-in.apk')
        with zipfile.ZipFile(FRAMEWORK) as z, zipfile.ZipFile(raw, 'w') as o:
            for n in z.namelist():
                if n in ('AndroidManifest.xml', 'resources.arsc') or n.startswith('res/'):
                    o.writestr(n, z.read(n))
        run('aapt2', 'convert', '-o', out, raw)
        os.remove(raw)
    return out


def link_resources(libs):
    os.makedirs(AAPT, exist_ok=True)
    inputs = []
    for name, _, res, _ in libs:
        if res:
            fix_library_res(res)
            inputs += ['-R', compile_res(name, res)]
    inputs += ['-R', compile_res('app', APP_RES)]
    apk = os.path.join(AAPT, 'resources.ap_')
    symbols = os.path.join(AAPT, 'R.txt')
    shutil.rmtree(GEN_R, ignore_errors=True)
    java = os.path.join(AAPT, 'java')
    shutil.rmtree(java, ignore_errors=True)
    run('aapt2', 'link', '-I', framework_apk(), '--manifest', MANIFEST, '--auto-add-overlay', '--no-version-vectors',
        '--stable-ids', stable_ids(), '-A', ASSETS, '--java', java, '--output-text-symbols', symbols, '-o', apk, *inputs)
    all_values = {}
    for line in open(symbols):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            all_values[(parts[1], parts[2])] = parts[3].strip('{} ')
    # The applicationId's R (com.elsavik.nuance_co.R) as aapt2 wrote it, and each library's own R.
    shutil.copytree(java, GEN_R)
    seen = {APP_PACKAGE}
    for _, package, _, rtxt in libs:
        if package in seen or not os.path.exists(rtxt):
            continue
        seen.add(package)
        write_r(package, [l.strip() for l in open(rtxt)], all_values, GEN_R)
    for dirpath, _, files in os.walk(GEN_R):
        for f in files:
            src = os.path.join(dirpath, f)
            dst = os.path.join(SOURCE_SET, os.path.relpath(src, GEN_R))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
    return apk


def write_test_config(apk):
    d = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = ASSETS if os.path.isdir(ASSETS) else os.path.join(AAPT, 'assets')
    os.makedirs(assets, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n'
                f'android_merged_assets={assets}\nandroid_custom_package=com.elsavik\n')


def main():
    libs = unpack_aars()
    lay_source_set()
    apk = link_resources(libs)
    write_test_config(apk)


if __name__ == '__main__':
    main()
