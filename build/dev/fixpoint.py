#!/usr/bin/env python3
"""Finds the largest set of files (from a candidate list) that compile together: drops files with errors until none.
usage: fixpoint.py CANDIDATES_FILE OUT_KEPT_FILE [WORKDIR]   (paths relative to /work/main/src/main/java)"""
import os, re, subprocess, sys, time
SRC = os.environ.get('FP_SRC', '/work/main/src/main/java')
cands = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
out_file = sys.argv[2]
W = sys.argv[3] if len(sys.argv) > 3 else '/tmp/fix/work'
os.makedirs(W, exist_ok=True)
keep = set(c for c in cands if os.path.exists(os.path.join(SRC, c)))
RSRC = os.environ.get('FP_LIBT', '/tmp/libt') + '/android/r-src'
STUBS = os.environ.get('FP_STUBS', '/work/main/stubs')
def extra_srcs():
    xs = []
    for root in (RSRC, STUBS):
        for d, _, fs in os.walk(root):
            xs += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
    return xs
KERR = re.compile(r'^(?:e: |\[ERROR\] )?file://(\S+?\.(?:kt|java)):\d+:\d+:? (?:error: )?')
KERR2 = re.compile(r'^(?:e: )?(/\S+?\.(?:kt|java)):\d+:\d+:? (?:error|e:)')
JERR = re.compile(r'^(/\S+?\.java):\d+: error:')
def rel(p):
    p = os.path.realpath(p)
    return os.path.relpath(p, SRC) if p.startswith(SRC + '/') else None
def log(*a):
    print(time.strftime('%H:%M:%S'), *a, flush=True)
rnd = 0
while True:
    rnd += 1
    keep = set(k for k in keep if os.path.exists(os.path.join(SRC, k)))
    kts = sorted(k for k in keep if k.endswith('.kt')); javas = sorted(k for k in keep if k.endswith('.java'))
    log(f'round {rnd}: {len(kts)} kt, {len(javas)} java')
    with open(f'{W}/k.args', 'w') as f:
        for p in kts + javas: f.write(os.path.join(SRC, p) + '\n')
        for p in extra_srcs(): f.write(p + '\n')
    subprocess.run(['rm', '-rf', f'{W}/kout', f'{W}/jout'])
    r = subprocess.run(['env', 'KC_CLASSES=' + os.environ.get('FP_LIBT', '/tmp/libt') + '/classes', '/tmp/fix/kc.sh', f'{W}/kout', '', f'@{W}/k.args'], capture_output=True, text=True)
    open(f'{W}/k-{rnd}.log', 'w').write(r.stdout + r.stderr)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = KERR.match(line) or KERR2.match(line)
        if m:
            rp = rel(m.group(1))
            if rp: bad.add(rp)
    if r.returncode != 0 and not bad and 'FileNotFoundException' in r.stdout + r.stderr and rnd < 60:
        log('  a file vanished during the compile: again'); continue
    if r.returncode != 0 and not bad:
        log('kotlinc failed without file errors; see', f'{W}/k.log'); print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
    if bad:
        log(f'  kotlin: dropping {len(bad)}')
        keep -= bad
        open(f'{W}/dropped.txt', 'a').write(''.join(f'{rnd} k {b}\n' for b in sorted(bad)))
        continue
    if not javas:
        break
    with open(f'{W}/j.args', 'w') as f:
        for p in javas: f.write(os.path.join(SRC, p) + '\n')
        for p in extra_srcs():
            if p.endswith('.java'): f.write(p + '\n')
    cp = os.environ.get('FP_LIBT', '/tmp/libt') + f'/classes:{W}/kout:' + open('/tmp/cp.txt').read().strip()
    r = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17',
                        '-d', f'{W}/jout', '-cp', cp, f'@{W}/j.args'], capture_output=True, text=True)
    open(f'{W}/j-{rnd}.log', 'w').write(r.stdout + r.stderr)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = JERR.match(line)
        if m:
            rp = rel(m.group(1))
            if rp: bad.add(rp)
    if r.returncode != 0 and not bad:
        log('javac failed without file errors; see', f'{W}/j.log'); print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
    if bad:
        log(f'  java: dropping {len(bad)}')
        keep -= bad
        open(f'{W}/dropped.txt', 'a').write(''.join(f'{rnd} j {b}\n' for b in sorted(bad)))
        continue
    break
open(out_file, 'w').write(''.join(k + '\n' for k in sorted(keep)))
log(f'done: {len(keep)} files compile together -> {out_file}')
