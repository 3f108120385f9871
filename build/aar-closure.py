#!/usr/bin/env python3
"""Computes the flat dependency closure of Android libraries from their POMs and writes it into pom.xml.

Why: POMs published from Gradle name AARs as jars (type jar -> Maven looks for a .jar that does not exist) and
pin exact ranges ([2.5.1]) that Maven's resolver cannot reconcile. So the pom lists every library of the closure
itself, each with a *:* exclusion, and Maven does no transitive resolution for them.

Usage: python3 tools/aar-closure.py tools/aar-roots.txt pom.xml
  roots file: one g:a:v per line (what the app uses directly), and 'pin GROUP[:ARTIFACT] VERSION' lines that
  force one version per family (otherwise the highest version asked for wins).
  Rewrites the block between <!-- BEGIN aar-closure --> and <!-- END aar-closure --> in pom.xml.
POMs come through Maven itself (mvn dependency:resolve on a throwaway pom), into ~/.m2.
Developer tool: the build does not run it.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_GROUPS = {'org.jetbrains.kotlin'}  # stdlib & co. are declared by hand at ${kotlin.version}


def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.-]', v)]


def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(gavs, single=False):
    need = [x for x in gavs if not os.path.exists(pom_path(*x)) and x[2]]
    if not need:
        return
    if not single and len(need) > 1:  # one refused POM fails a whole batch: then ask for each alone
        fetch_batch(need)
        rest = [x for x in need if not os.path.exists(pom_path(*x))]
        from concurrent.futures import ThreadPoolExecutor
        with ThreadPoolExecutor(8) as ex:
            list(ex.map(lambda x: fetch_batch([x]), rest))
        for x in rest:
            if not os.path.exists(pom_path(*x)):
                print('not served:', ':'.join(x), file=sys.stderr)
        return
    fetch_batch(need)
    for x in need:
        if not os.path.exists(pom_path(*x)):
            print('not served:', ':'.join(x), file=sys.stderr)


def fetch_batch(need):
    excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type>{excl}</dependency>' for g, a, v in need)
    with tempfile.TemporaryDirectory() as d:
        with open(f'{d}/pom.xml', 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>q</groupId><artifactId>q</artifactId><version>1</version><dependencies>{deps}'
                    '</dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True)


def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    pe, de = root.find(NS + 'properties'), root.find(NS + 'dependencies')
    props = {c.tag.replace(NS, ''): c.text for c in (pe if pe is not None else [])}
    props['project.version'] = v
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    packaging = (root.findtext(NS + 'packaging') or 'jar').strip()
    deps = []
    for d in (de if de is not None else []):
        if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime'):
            continue
        if (d.findtext(NS + 'optional') or '').strip() == 'true':
            continue
        dv = sub(d.findtext(NS + 'version')).strip('[]() ').split(',')[0]
        deps.append((sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')), dv))
    return packaging, deps


def main(roots_file, pom_file):
    pins, roots = {}, []
    for line in open(roots_file):
        line = line.split('#')[0].strip()
        if line.startswith('pin '):
            _, key, ver = line.split()
            pins[key] = ver
        elif line:
            roots.append(tuple(line.split(':')[:3]))
    pinned = lambda g, a: pins.get(f'{g}:{a}', pins.get(g))
    chosen, packaging = {}, {}
    frontier = [(g, a, pinned(g, a) or v) for g, a, v in roots]
    for g, a, v in frontier:
        chosen[(g, a)] = v
    while frontier:
        fetch(frontier)
        nxt = []
        for g, a, v in frontier:
            if not os.path.exists(pom_path(g, a, v)) or chosen.get((g, a)) != v:
                continue
            packaging[(g, a)], deps = parse(g, a, v)
            for dg, da, dv in deps:
                p = pinned(dg, da)
                cur = chosen.get((dg, da))
                if cur is None or (p is None and vkey(dv) > vkey(cur)):
                    chosen[(dg, da)] = p or dv
                    nxt.append((dg, da, p or dv))
        frontier = list(dict.fromkeys(nxt))

    def kmp_root(g, a, v):  # Kotlin Multiplatform root pointing at its -android / -jvm variant: metadata only
        if not os.path.exists(pom_path(g, a, v)):
            return False
        s = open(pom_path(g, a, v)).read()
        return any((g, a + x) in chosen and f'<artifactId>{a}{x}</artifactId>' in s for x in ('-android', '-jvm'))

    lines = []
    for (g, a), v in sorted(chosen.items()):
        p = packaging.get((g, a), '?')
        if p in ('pom', '?') or g in SKIP_GROUPS or kmp_root(g, a, v):
            continue
        t = '' if p in ('jar', 'bundle') else f'<type>{p}</type>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                     '</dependency>')
    pom = open(pom_file).read()
    begin, end = '<!-- BEGIN aar-closure -->', '<!-- END aar-closure -->'
    i, j = pom.index(begin) + len(begin), pom.index(end)
    pom = pom[:i] + '\n' + '\n'.join(lines) + '\n    ' + pom[j:]
    open(pom_file, 'w').write(pom)
    print(f'{len(lines)} libraries written to {pom_file}', file=sys.stderr)


if __name__ == '__main__':
    main(*sys.argv[1:3])
